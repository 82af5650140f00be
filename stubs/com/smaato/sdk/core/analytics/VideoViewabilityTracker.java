// Stand-in for the Smaato SDK's VideoViewabilityTracker (not served): a tracker for video ads.
package com.smaato.sdk.core.analytics;

import android.view.View;
import java.util.Map;

public interface VideoViewabilityTracker extends ViewabilityTracker {
    void registerAdView(View view, Map<String, ?> verifications);

    void trackLoaded(VideoProps props);

    void trackStarted(float duration, float volume);

    void trackPlayerVolumeChanged(float volume);

    final class VideoProps {
    }
}
