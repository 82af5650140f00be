// Stand-in for an ad SDK's web view check (not served): fails when there is no view to script.
package ads;

import android.webkit.WebView;

public final class WebViewGuard {
    private WebViewGuard() {
    }

    public static void verify(WebView view) {
        if (view == null) {
            throw new IllegalStateException("No ad web view");
        }
    }
}
