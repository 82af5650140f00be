/*
 * One state of a state machine: next picks the following state from an event and the locator, and
 * enter acts on the player.
 */
package adstate;

import app.player.ads.AbstractAdPlayer;
import locator.StateLocator;

/** A state of the ad player: the state an event leads to (null when none), and what entering it does. */
public interface AdState {
    AdState next(AdEvent event, StateLocator locator);

    void enter(AbstractAdPlayer player);
}
