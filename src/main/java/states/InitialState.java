/*
 * Pauses the content player on entry; of the events, NEXT_AD keeps this state, VPAID_MANIFEST
 * fetches the VPAID state from the locator, and any other event returns null.
 */
package states;

import adstate.AdEvent;
import adstate.AdState;
import app.player.ads.AbstractAdPlayer;
import locator.StateLocator;

/** An ad of the pod plays: the next ad keeps this state, an interactive one moves to VpaidState. */
public class InitialState implements AdState {
    @Override
    public AdState next(AdEvent event, StateLocator locator) {
        switch (event) {
            case NEXT_AD:
                return this;
            case VPAID_MANIFEST:
                return locator.get(VpaidState.class);
            default:
                return null;
        }
    }

    @Override
    public void enter(AbstractAdPlayer player) {
        // Both null checks matter: without a holder or a player, entering does nothing.
        if (player.exoPlayerHolder != null && player.exoPlayerHolder.player != null) {
            player.exoPlayerHolder.player.setPlayWhenReady(false);
        }
    }
}
