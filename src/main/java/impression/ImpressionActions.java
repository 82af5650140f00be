/*
 * Shares one untyped Consumer that casts its argument to ViewabilityTracker and tells it to track
 * an impression.
 */
package impression;

import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

/** The impression action of a composite viewability tracker. */
public final class ImpressionActions {
    public static final Consumer TRACK_IMPRESSION = tracker -> ((ViewabilityTracker) tracker).trackImpression();

    private ImpressionActions() {
    }
}
