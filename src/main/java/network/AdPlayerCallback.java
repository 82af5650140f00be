/*
 * A single-method receiver for AdEvent values coming from the ad player.
 */
package network;

import adstate.AdEvent;

/** Told the events of the ad player: each moves its state machine on. */
public interface AdPlayerCallback {
    void dispatchEvent(AdEvent event);
}
