/*
 * Reacts to ironSource banner events for one AnimeDetailsActivity. A loaded banner makes the
 * activity's banner layout visible, and leaving the application detaches the banner listener from
 * that layout. Load failures, clicks and screen events are ignored.
 */
package app.ads3;

import android.view.View;

import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class AnimeBannerListener implements BannerListener {
    /**
     * Both handlers that act read ironSourceBannerLayout from this activity, so that field must be
     * non-null before a load or leave event arrives, or a NullPointerException is thrown.
     */
    public final AnimeDetailsActivity activity;

    public AnimeBannerListener (AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        activity.ironSourceBannerLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
    }
    @Override
    public void onBannerAdClicked() {
    }
    @Override
    public void onBannerAdScreenPresented(){

    }
    @Override
    public void onBannerAdScreenDismissed() {
    }
    @Override
    public void onBannerAdLeftApplication() {
        activity.ironSourceBannerLayout.removeBannerListener();
    }
}
