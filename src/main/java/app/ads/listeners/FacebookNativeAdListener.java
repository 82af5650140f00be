package app.ads.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanbevel.R;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Binds a loaded Facebook native ad into the details screen's native ad layout.
 */
public class FacebookNativeAdListener implements NativeAdListener {

    public final MovieDetailsActivity activity;

    public FacebookNativeAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one the activity currently holds, such as a
        // result from an earlier request.
        if (activity.facebookNativeAd == null || activity.facebookNativeAd != ad) {
            return;
        }
        // Unregisters before binding again, so earlier view registrations do not remain.
        activity.facebookNativeAd.unregisterView();
        // The ad choices view is rebuilt and inserted at index 0 of a cleared container, so only
        // one exists at a time.
        activity.adOptionsView = new AdOptionsView(activity, activity.facebookNativeAd, activity.binding.nativeAdLayout);
        activity.binding.adChoicesContainer.removeAllViews();
        activity.binding.adChoicesContainer.addView(activity.adOptionsView, 0);
        View adView = activity.binding.nativeAdLayout;

        Timber.d("Aspect ratio of ad: %s", activity.facebookNativeAd.getAspectRatio());

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        nativeAdMedia.setListener(new ResumeWatchHelper());

        nativeAdSocialContext.setText(activity.facebookNativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(activity.facebookNativeAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                activity.facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.facebookNativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.facebookNativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);

        // Only the icon, the media and the call-to-action button are clickable; the title and body
        // are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        activity.facebookNativeAd.registerViewForInteraction(activity.binding.nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

        // Tags each asset view with its component role for the ad SDK.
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
