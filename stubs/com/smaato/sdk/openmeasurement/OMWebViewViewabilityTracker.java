// Stand-in for the Smaato SDK's OMWebViewViewabilityTracker (not served): the helpers pass calls to the session.
package com.smaato.sdk.openmeasurement;

import android.view.View;
import android.webkit.WebView;
import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;

/**
 * Tracker methods are empty in this stub; the SDK's tracker runs them through an Open Measurement
 * ad session.
 */
public class OMWebViewViewabilityTracker implements WebViewViewabilityTracker {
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
    public void registerAdView(WebView webView) {
    }

    @Override
    public void updateAdView(WebView webView) {
    }

    public static void b(WebView webView, AdSession session) {
        session.registerAdView(webView);
    }

    public static void c(View view, AdSession session) {
        session.removeFriendlyObstruction(view);
    }

    public static void d(View view, AdSession session) {
        session.addFriendlyObstruction(view);
    }
}
