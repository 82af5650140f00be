// Stand-in for the Smaato SDK's WebViewViewabilityTracker (not served): a tracker for web view ads.
package com.smaato.sdk.core.analytics;

import android.webkit.WebView;

public interface WebViewViewabilityTracker extends ViewabilityTracker {
    void registerAdView(WebView webView);

    void updateAdView(WebView webView);
}
