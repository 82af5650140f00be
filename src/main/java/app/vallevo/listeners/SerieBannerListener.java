package app.vallevo.listeners;

import android.view.View;

import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

/**
 * Shows the Unity banner container only once a banner loads, and hides it again if loading fails.
 */
public class SerieBannerListener implements BannerView.IListener {

	public final ValleVoActivity activity;

	public SerieBannerListener(ValleVoActivity valleVo) {
		activity = valleVo;
	}

	@Override
	public void onBannerLoaded(BannerView bannerView) {
		activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);

		Timber.d("ready");
	}

	@Override
	public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
		Timber.d("Banner Error%s", bannerErrorInfo);
		// Collapses the container on failure so an empty banner area takes no space.
		activity.binding.unityBannerContainer.setVisibility(View.GONE);
	}

	@Override
	public void onBannerClick(BannerView bannerView) {

	}
	@Override
	public void onBannerLeftApplication(BannerView bannerAdView) {
		// Destroys the banner once the user leaves the app through it.
		bannerAdView.destroy();
	}

}
