/*
 * Fills the activity's native ad layout once the activity's current native ad finishes loading.
 * onAdLoaded ignores any ad other than activity.nativeAd and clears its earlier view registration.
 * It then installs a fresh options view, copies the ad's text into the layout's views and attaches
 * a logging SerieMediaViewListener to the media view. Finally it registers the icon, media view
 * and call-to-action button as clickable and tags each component. Errors, clicks, impressions and
 * media downloads are ignored.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanbevel.R;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import timber.log.Timber;

import java.util.ArrayList;

public class SerieNativeAdListener implements NativeAdListener {

	public final ValleVoActivity activity;

	public SerieNativeAdListener(ValleVoActivity valleVo) {

		activity = valleVo;

	}

	@Override
	public void onError(Ad ad, AdError adError) {

	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The identity check drops callbacks for an ad that is no longer the activity's current
		// one, and also covers a cleared reference.
		if (activity.nativeAd == null || activity.nativeAd != ad) {
			return;
		}
		// Unregistering first lets registerViewForInteraction below bind the same layout again
		// without an earlier registration left in place.
		activity.nativeAd.unregisterView();

		// Add the ad options view into its container.
		if (activity.binding.adChoicesContainer != null) {
			// Reached only when the container exists in the binding; removeAllViews keeps a reload
			// from stacking a second options view at index 0.
			activity.adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.binding.nativeAdLayout);
			activity.binding.adChoicesContainer.removeAllViews();
			activity.binding.adChoicesContainer.addView(activity.adOptionsView, 0);
		}
		// Bind the native ad to the views of its layout
		NativeAd nativeAd = activity.nativeAd;
		View nativeAdLayout = activity.binding.nativeAdLayout;
		Timber.d("Aspect ratio of ad: %s", nativeAd.getAspectRatio());
		MediaView nativeAdIcon = (MediaView) nativeAdLayout.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) nativeAdLayout.findViewById(R.id.native_ad_title);
		TextView nativeAdBody = (TextView) nativeAdLayout.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
		TextView nativeAdSocialContext = (TextView) nativeAdLayout.findViewById(R.id.native_ad_social_context);
		Button nativeAdCallToAction = (Button) nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
		activity.nativeAdMedia = (MediaView) nativeAdLayout.findViewById(R.id.native_ad_media);
		activity.nativeAdMedia.setListener(new SerieMediaViewListener());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		// INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
		// call to action.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		// The title view shows the advertiser name.
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		sponsoredLabel.setText(R.string.sponsored);
		// Only these three views are registered as clickable; the title, body and social context
		// are shown but do not take ad clicks.
		ArrayList<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdIcon);
		clickableViews.add(activity.nativeAdMedia);
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(activity.binding.nativeAdLayout, activity.nativeAdMedia, nativeAdIcon, clickableViews);
		// Tags mark which ad component each view displays.
		NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
		NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
		NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
		NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
		NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}

	@Override
	public void onMediaDownloaded(Ad ad) {

	}
}
