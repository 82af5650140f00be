/*
 * Implements ViewabilityTracker over a list of trackers of type T. Each interface method turns its
 * call into a Consumer and passes it to dispatch. dispatch wraps this composite and the consumer
 * in a DownloadTaskRunnable and hands that to Threads.runOnUi.
 */
package ad.viewability;

import android.view.View;

import app.util.DownloadTaskRunnable;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Consumer;

import impression.ImpressionActions;
import tracking.TrackerStopActions;
import tracking.TrackingActions;

import java.util.List;

public abstract class CompositeViewabilityTracker<T extends ViewabilityTracker> implements ViewabilityTracker {
    /**
     * Assigned once in the constructor from Lists.toImmutableList and declared final, so the field
     * cannot be pointed at another list after construction.
     */
    public final List<T> trackers;

    @Override
    public final void registerFriendlyObstruction(View view) {
        // ViewTrackerAction kind 1 registers the obstruction, and kind 0 in
        // removeFriendlyObstruction removes it, so the two numbers must not be swapped.
        dispatch(new ViewTrackerAction(view, 1));
    }

    @Override
    public final void removeFriendlyObstruction(View view) {
        dispatch(new ViewTrackerAction(view, 0));
    }

    @Override
    public final void startTracking() {
        dispatch(TrackingActions.START_TRACKING);
    }

    @Override
    public final void stopTracking() {
        dispatch(TrackerStopActions.STOP_TRACKING);
    }

    @Override
    public final void trackImpression() {
        dispatch(ImpressionActions.TRACK_IMPRESSION);
    }

    public CompositeViewabilityTracker(List<T> list) {
        this.trackers = Lists.toImmutableList(list);
    }

    public final void dispatch(Consumer<T> consumer) {
        Threads.runOnUi(new DownloadTaskRunnable(this, consumer));
    }
}
