/*
 * Reacts to Appodeal banner events for one BaseActivity. Only a successful load changes anything:
 * it makes the activity's appodealBannerView visible. Every other event, failures included, leaves
 * the view as it was.
 */
package app.callbacks;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.lanbevel.ui.base.BaseActivity;

public class AppodealBannerListener implements BannerCallbacks {
    public final BaseActivity activity;

    public AppodealBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onBannerClicked() {
    }

    @Override
    public void onBannerExpired() {
    }

    @Override
    public void onBannerFailedToLoad() {
    }

    @Override
    public void onBannerLoaded(int i2, boolean z) {
        // Both load arguments are ignored, so every load shows the view.
        this.activity.binding.appodealBannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerShowFailed() {
    }

    @Override
    public void onBannerShown() {
    }
}
