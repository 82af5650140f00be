package app.ads;

/**
 * The player screen that the player's lists (episodes, servers, titles) hand their choices to. The
 * lists hold it under this type and cast it back to the player activity that implements it.
 */
public interface PlayerRouter {
}
