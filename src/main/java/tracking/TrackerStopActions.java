package tracking;

import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

/** The stop action of a composite viewability tracker. */
public final class TrackerStopActions {
    /**
     * A raw Consumer: every item it receives is cast to ViewabilityTracker, so an item of another
     * type throws ClassCastException.
     */
    public static final Consumer STOP_TRACKING = tracker -> ((ViewabilityTracker) tracker).stopTracking();

    private TrackerStopActions() {
    }
}
