package app.vallevo.listeners;

import com.appnext.core.callbacks.OnAdClosed;

public final class InterstitialClosedListener implements OnAdClosed {
    /**
     * The listener is stateless, so one shared instance serves every Appnext interstitial.
     */
    public static final InterstitialClosedListener instance = new InterstitialClosedListener();

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        // Nothing to do when the interstitial is closed.
    }
}
