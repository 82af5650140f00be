/*
 * Shows the Unity banner container once a banner loads, and hides it with GONE when loading fails,
 * so a failed banner takes no space. Failures are logged with their error info. When the user
 * leaves the app through a banner, that banner is destroyed.
 */
package app.ads.listeners;

import android.view.View;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class UnityBannerListener implements BannerView.IListener {

    public final MovieDetailsActivity activity;

    public UnityBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        Timber.d("ready");
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Timber.d("Banner Error%s", bannerErrorInfo);
        activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }
}
