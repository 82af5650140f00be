/*
 * Holds a mutable reference to the ad's progress tracker, assigned from outside.
 */
package player;

import tracking.TimestampTracker;

/** What plays the current ad, and the tracker of its progress. */
public class AdPlayerHolder {
    public TimestampTracker timestampTracker;
}
