package playback;

/** What the player view's controls drive: the state of the title being played. */
public interface PlayerController {
}
