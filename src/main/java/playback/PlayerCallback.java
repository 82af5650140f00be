package playback;

/** The screen that hosts a player view. */
public interface PlayerCallback {
}
