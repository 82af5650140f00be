/*
 * One shared instance serves as the ad-closed callback; closing an ad only reads AppUtils.state
 * into a local.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener implements OnAdClosed {

    public static final AdClosedListener INSTANCE = new AdClosedListener();

    @Override
    public final void onAdClosed() {
        int value = AppUtils.state;
    }
}
