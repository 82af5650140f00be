/*
 * Native ad listener that binds a loaded ad into the fragment's native ad layout. It adds the ad
 * choices view, fills the text and button views, and registers the icon, media view and
 * call-to-action button as clickable. The fragment holds the ad, the binding and the media view,
 * and this listener writes into it. Every callback besides onAdLoaded is a no-op.
 */
package app.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanbevel.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.Objects;
import timber.log.Timber;

import timber.log.Timber;

public class NativeAdLoadListener implements NativeAdListener {
    public final HomeFragment fragment;

    public NativeAdLoadListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onAdClicked(final Ad ad) {
    }

    public void onAdLoaded(final Ad ad) {
        final NativeAdBase loadedAd = this.fragment.nativeAd;
        // Only the ad the fragment holds right now is bound, so a load callback from any other ad
        // instance is ignored.
        if (loadedAd == null || loadedAd != ad) {
            return;
        }
        // Drops any earlier view registration before the views are bound and registered again
        // below.
        loadedAd.unregisterView();
        final HomeFragment fragment = this.fragment;
        fragment.adOptionsView = new AdOptionsView(fragment.requireActivity(), this.fragment.nativeAd, this.fragment.binding.nativeAdLayout);
        // Clearing the container first leaves exactly one AdOptionsView at index 0, even when a
        // load is handled more than once.
        this.fragment.binding.adChoicesContainer.removeAllViews();
        this.fragment.binding.adChoicesContainer.addView(this.fragment.adOptionsView, 0);
        final NativeAd nativeAd = this.fragment.nativeAd;
        final View adView = this.fragment.binding.nativeAdLayout;
        Objects.requireNonNull(this.fragment);
        Timber.d("Aspect ratio of ad: %s", nativeAd.getAspectRatio());
        final MediaView adIcon = (MediaView) adView.findViewById(R.id.native_ad_icon);
        final TextView adTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        final TextView adBody = (TextView) adView.findViewById(R.id.native_ad_body);
        final TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        final TextView socialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        final Button callToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        (this.fragment.nativeAdMediaView = (MediaView) adView.findViewById(R.id.native_ad_media)).setListener(new MediaEventLogger());
        socialContext.setText(nativeAd.getAdSocialContext());
        callToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE, not GONE, keeps the button's layout space when the ad has no call to action.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(nativeAd.getAdvertiserName());
        adBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);
        // Only the icon, media view and button are clickable; title, body and labels are not.
        final ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(adIcon);
        clickableViews.add(this.fragment.nativeAdMediaView);
        clickableViews.add(callToAction);
        nativeAd.registerViewForInteraction(this.fragment.binding.nativeAdLayout, this.fragment.nativeAdMediaView, adIcon, clickableViews);
        // Component tags mark each view's role for the ad SDK after registration.
        NativeAdBase.NativeComponentTag.tagView(adIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(adTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(adBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(socialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(callToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    public void onError(final Ad ad, final AdError adError) {
    }

    public void onLoggingImpression(final Ad ad) {
    }

    public void onMediaDownloaded(final Ad ad) {
    }
}
