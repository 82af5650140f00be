/*
 * Keeps an activity's IronSource banner layout in step with banner events. A load makes the layout
 * visible, and leaving the application detaches this listener from it. All other events are
 * ignored.
 */
package app.callbacks;

import android.view.View;

import com.lanbevel.ui.base.BaseActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerListener implements BannerListener {
    public final BaseActivity activity;

    public IronSourceBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdLeftApplication() {
        // From here on no banner events reach this listener, so a later load no longer makes the
        // layout visible through it.
        this.activity.ironSourceBannerLayout.removeBannerListener();
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onBannerAdLoaded() {
        this.activity.ironSourceBannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }
}
