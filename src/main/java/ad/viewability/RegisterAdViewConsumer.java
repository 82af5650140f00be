/*
 * Bundles a View and an attributes Map, and in accept registers the view with the object it is
 * given. Kind 0 calls registerAdView on a VideoViewabilityTracker. Every other kind passes both
 * values and the cast OMVideoViewabilityTracker to a static method of
 * OMVideoViewabilityTrackerDecorator. The map is passed along exactly as it was given to the
 * constructor.
 */
package ad.viewability;

import android.view.View;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTrackerDecorator;

import java.util.Map;

public final class RegisterAdViewConsumer implements Consumer {
    public final Map attributes;
    public final int kind;
    public final View view;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((VideoViewabilityTracker) obj).registerAdView(this.view, this.attributes);
                return;
            default:
                OMVideoViewabilityTrackerDecorator.e(this.view, this.attributes, (OMVideoViewabilityTracker) obj);
                return;
        }
    }

    public RegisterAdViewConsumer(View view, Map map, int kind) {
        this.kind = kind;
        this.view = view;
        this.attributes = map;
    }
}
