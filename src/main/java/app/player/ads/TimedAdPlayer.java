package app.player.ads;

import java.util.Arrays;

import locator.StateLocator;
import network.TimestampCallback;
import player.AdPlayerHolder;
import tracking.TimestampTracker;

public abstract class TimedAdPlayer extends AbstractAdPlayer implements TimestampCallback {
    public TimedAdPlayer(final StateLocator locator) {
        super(locator);
    }

    /**
     * Forwards ad timestamps to the holder's TimestampTracker and does nothing when the holder or
     * tracker is null. With skipFirst the first entry is dropped only if more than one exists. For
     * example, [10, 20, 30] becomes [20, 30], but [10] is passed unchanged.
     */
    public final void submitTimestamps(final long[] timestamps, final boolean skipFirst) {
        final AdPlayerHolder adPlayerHolder = this.adPlayerHolder;
        if (adPlayerHolder != null) {
            final TimestampTracker tracker = adPlayerHolder.timestampTracker;
            if (tracker != null) {
                if (skipFirst) {
                    final long[] timestamps2 = timestamps;
                    long[] timestamps3;
                    // An array of length one or zero is passed through as-is rather than emptied.
                    if (timestamps2.length > 1) {
                        timestamps3 = Arrays.copyOfRange(timestamps2, 1, timestamps2.length);
                    }
                    else {
                        timestamps3 = timestamps2;
                    }
                    tracker.setTimestamps(timestamps3);
                }
                else {
                    tracker.setTimestamps(timestamps);
                }
            }
        }
    }
}
