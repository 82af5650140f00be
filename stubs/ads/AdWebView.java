// Stand-in for an ad SDK's ad web view (not served): a plain WebView for one ad.
package ads;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public final Ad ad;

    public AdWebView(Context context, Ad ad) {
        super(context);
        this.ad = ad;
    }
}
