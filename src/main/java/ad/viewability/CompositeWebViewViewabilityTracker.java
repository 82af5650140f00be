/*
 * Adds the two WebView calls to the composite tracker. Each one is wrapped in a WebViewConsumer,
 * kind 1 for registerAdView and 0 for updateAdView, and sent through the inherited dispatch like
 * the other tracker events.
 */
package ad.viewability;

import android.webkit.WebView;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;

import java.util.List;

public final class CompositeWebViewViewabilityTracker extends CompositeViewabilityTracker<WebViewViewabilityTracker> implements WebViewViewabilityTracker {
    @Override
    public final void registerAdView(WebView webView) {
        dispatch(new WebViewConsumer(webView, 1));
    }

    @Override
    public final void updateAdView(WebView webView) {
        dispatch(new WebViewConsumer(webView, 0));
    }

    public CompositeWebViewViewabilityTracker(List<WebViewViewabilityTracker> list) {
        super(list);
    }
}
