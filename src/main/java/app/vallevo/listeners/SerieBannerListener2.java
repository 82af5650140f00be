/*
 * IronSource banner listener that makes the activity's banner view visible when an ad loads, and
 * removes the banner's listener when the user leaves the app through the banner.
 */
package app.vallevo.listeners;

import android.view.View;

import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class SerieBannerListener2 implements BannerListener {
    public final ValleVoActivity activity;

    public SerieBannerListener2(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override
    public void onBannerAdLoaded() {
        // The banner keeps its current visibility until a load succeeds; a failed load does not
        // hide it.
        this.activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
        // After this, later banner events no longer reach this listener, so a later load does not
        // make the view visible through it.
        this.activity.ironSourceBanner.removeBannerListener();
    }
}
