/*
 * Binds one WebView to a tracking action that kind chooses and that accept applies to the object
 * it receives. CompositeWebViewViewabilityTracker builds kind 1 for registerAdView and kind 0 for
 * updateAdView. Kind 2 passes the view with an AdSession to OMWebViewViewabilityTracker. Kind 3
 * and every other value go to one of two static methods of OMWebViewViewabilityTrackerDecorator.
 */
package ad.viewability;

import android.webkit.WebView;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTrackerDecorator;

public final class WebViewConsumer implements Consumer {
    public final int kind;
    public final WebView webView;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((WebViewViewabilityTracker) obj).updateAdView(this.webView);
                return;
            case 1:
                ((WebViewViewabilityTracker) obj).registerAdView(this.webView);
                return;
            case 2:
                OMWebViewViewabilityTracker.b(this.webView, (AdSession) obj);
                return;
            case 3:
                OMWebViewViewabilityTrackerDecorator.c(this.webView, (OMWebViewViewabilityTracker) obj);
                return;
            default:
                OMWebViewViewabilityTrackerDecorator.d(this.webView, (OMWebViewViewabilityTracker) obj);
                return;
        }
    }

    /**
     * Every branch stores the WebView the same way, and kind 0 or a negative value falls into the
     * kind != 3 branch.
     */
    public WebViewConsumer(WebView webView, int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.webView = webView;
        } else if (kind == 2) {
            this.webView = webView;
        } else if (kind != 3) {
            this.webView = webView;
        } else {
            this.webView = webView;
        }
    }
}
