package playback;

/** The screen that hosts a player view. */
public interface PlayerCallback {
    /** Plays what comes after the media playing (the player menu's Next). */
    void playNext();
}
