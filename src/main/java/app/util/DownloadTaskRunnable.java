package app.util;

import ad.viewability.CompositeViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

/** Hands one viewability action to every tracker of a composite. */
public final class DownloadTaskRunnable implements Runnable {
    public final CompositeViewabilityTracker<?> composite;
    public final Consumer consumer;

    public DownloadTaskRunnable(CompositeViewabilityTracker<?> composite, Consumer consumer) {
        this.composite = composite;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        for (Object tracker : composite.trackers) {
            consumer.accept(tracker);
        }
    }
}
