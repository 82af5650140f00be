// Stand-in for the Smaato SDK's OMWebViewViewabilityTrackerDecorator (not served): the helpers pass calls to the tracker.
package com.smaato.sdk.openmeasurement;

import android.webkit.WebView;

public final class OMWebViewViewabilityTrackerDecorator {
    private OMWebViewViewabilityTrackerDecorator() {
    }

    public static void c(WebView webView, OMWebViewViewabilityTracker tracker) {
        tracker.registerAdView(webView);
    }

    public static void d(WebView webView, OMWebViewViewabilityTracker tracker) {
        tracker.updateAdView(webView);
    }
}
