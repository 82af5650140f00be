// Stand-in for the Smaato SDK's OMVideoViewabilityTracker (not served): the helpers pass calls to the session or events.
package com.smaato.sdk.openmeasurement;

import android.view.View;
import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import java.util.Map;

/**
 * Every interface method is empty here, so nothing reaches a session; only the static helpers
 * forward to AdSession or VideoEvents.
 */
public class OMVideoViewabilityTracker implements VideoViewabilityTracker {
    @Override
    public void registerFriendlyObstruction(View view) {
    }

    @Override
    public void removeFriendlyObstruction(View view) {
    }

    @Override
    public void startTracking() {
    }

    @Override
    public void stopTracking() {
    }

    @Override
    public void trackImpression() {
    }

    @Override
    public void registerAdView(View view, Map<String, ?> verifications) {
    }

    @Override
    public void trackLoaded(VideoViewabilityTracker.VideoProps props) {
    }

    @Override
    public void trackStarted(float duration, float volume) {
    }

    @Override
    public void trackPlayerVolumeChanged(float volume) {
    }

    public static void b(View view, AdSession session) {
        session.removeFriendlyObstruction(view);
    }

    public static void c(VideoViewabilityTracker.VideoProps props, VideoEvents events) {
        events.loaded(props);
    }

    public static void d(View view, AdSession session) {
        session.addFriendlyObstruction(view);
    }

    public static void e(float volume, VideoEvents events) {
        events.volumeChange(volume);
    }

    public static void h(float duration, float volume, VideoEvents events) {
        events.start(duration, volume);
    }
}
