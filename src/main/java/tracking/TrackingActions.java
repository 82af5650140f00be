package tracking;

import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

/** The start action of a composite viewability tracker. */
public final class TrackingActions {
    /**
     * Casts each object it receives to ViewabilityTracker and starts it; an object of another type
     * fails with ClassCastException.
     */
    public static final Consumer START_TRACKING = tracker -> ((ViewabilityTracker) tracker).startTracking();

    private TrackingActions() {
    }
}
