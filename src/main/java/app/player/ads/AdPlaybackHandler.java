/*
 * Notifies its implementer when an ad has finished playing.
 */
package app.player.ads;

/** Plays the ads of an ad break in place of the content (see AbstractAdPlayer). */
public interface AdPlaybackHandler {
    void onAdComplete();
}
