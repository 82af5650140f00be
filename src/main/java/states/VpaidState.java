/*
 * Mirrors InitialState: NEXT_AD returns the locator's InitialState, VPAID_MANIFEST keeps this
 * state, and any other event gives null; entering pauses the content player when one exists.
 */
package states;

import adstate.AdEvent;
import adstate.AdState;
import app.player.ads.AbstractAdPlayer;
import locator.StateLocator;

/** An interactive ad plays; when it ends the next ad of the pod, if any, plays. */
public class VpaidState implements AdState {
    @Override
    public AdState next(AdEvent event, StateLocator locator) {
        switch (event) {
            case NEXT_AD:
                // Fetched from the locator, never constructed here.
                return locator.get(InitialState.class);
            case VPAID_MANIFEST:
                return this;
            default:
                return null;
        }
    }

    @Override
    public void enter(AbstractAdPlayer player) {
        if (player.exoPlayerHolder != null && player.exoPlayerHolder.player != null) {
            player.exoPlayerHolder.player.setPlayWhenReady(false);
        }
    }
}
