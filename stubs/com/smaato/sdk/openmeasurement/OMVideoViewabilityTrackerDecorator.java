// Stand-in for the Smaato SDK's OMVideoViewabilityTrackerDecorator (not served): the helpers pass calls to the tracker.
package com.smaato.sdk.openmeasurement;

import android.view.View;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import java.util.Map;

public final class OMVideoViewabilityTrackerDecorator {
    private OMVideoViewabilityTrackerDecorator() {
    }

    public static void c(float volume, OMVideoViewabilityTracker tracker) {
        tracker.trackPlayerVolumeChanged(volume);
    }

    public static void d(VideoViewabilityTracker.VideoProps props, OMVideoViewabilityTracker tracker) {
        tracker.trackLoaded(props);
    }

    public static void e(View view, Map map, OMVideoViewabilityTracker tracker) {
        tracker.registerAdView(view, map);
    }

    public static void f(float duration, float volume, OMVideoViewabilityTracker tracker) {
        tracker.trackStarted(duration, volume);
    }
}
