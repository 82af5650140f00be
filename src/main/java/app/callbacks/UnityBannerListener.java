/*
 * Ties a Unity banner's lifecycle to the activity's unityBannerContainer. A load shows the
 * container, and a failed load logs the error and hides it. Leaving the application destroys the
 * banner view itself.
 */
package app.callbacks;

import android.view.View;

import com.lanbevel.ui.base.BaseActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class UnityBannerListener implements BannerView.IListener {
    public final BaseActivity activity;

    public UnityBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Timber.d("Banner Error%s", bannerErrorInfo);
        this.activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // The container's visibility is left unchanged when the banner is destroyed.
        bannerView.destroy();
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        Timber.d("ready");
    }
}
