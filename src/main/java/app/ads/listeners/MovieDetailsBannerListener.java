package app.ads.listeners;

import android.view.View;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class MovieDetailsBannerListener implements BannerListener {

    public final MovieDetailsActivity activity;

    public MovieDetailsBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        // activity.ironSourceBanner is made visible only after a banner loads. A failed load leaves its
        // visibility as it was.
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {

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
        // When a banner click leaves the app, the listener is removed from activity.ironSourceBanner, so later
        // banner events do not reach this object.
        activity.ironSourceBanner.removeBannerListener();
    }
}
