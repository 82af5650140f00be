/*
 * Ends ad handling: next returns null for every event, and enter, when a player exists, seeks the
 * content back to the holder's resume position and sets it playing.
 */
package states;

import adstate.AdEvent;
import adstate.AdState;
import app.player.ads.AbstractAdPlayer;
import locator.StateLocator;

/** The ads are over (or could not go on): the content plays again from where it stopped. */
public class FallbackState implements AdState {
    @Override
    public AdState next(AdEvent event, StateLocator locator) {
        return null;
    }

    @Override
    public void enter(AbstractAdPlayer player) {
        if (player.exoPlayerHolder != null && player.exoPlayerHolder.player != null) {
            player.exoPlayerHolder.player.seekTo(player.exoPlayerHolder.resumePosition);
            player.exoPlayerHolder.player.setPlayWhenReady(true);
        }
    }
}
