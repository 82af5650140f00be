/*
 * Fills the activity's native ad layout once the Audience Network SDK reports a loaded ad; every
 * other callback does nothing. The listener reads and writes fields on the activity it holds: the
 * current facebookNativeAd, the view binding, adOptionsView and mediaView. On load it drops any
 * earlier view registration, puts an options view at the front of the ad container, and copies the
 * ad's text into the layout. It then registers the clickable views with the ad and tags each view
 * with its component role.
 */
package app.ads3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanbevel.R;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

import timber.log.Timber;

public class AnimeNativeAdListener implements NativeAdListener {

    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override // com.facebook.ads.NativeAdListener
    public void onMediaDownloaded(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        // Only the ad object currently stored on the activity is bound; a callback for any other
        // ad object is ignored, so it cannot overwrite the layout.
        if (this.activity.facebookNativeAd != null && this.activity.facebookNativeAd == ad) {
            // Clears the previous registration before registerViewForInteraction below binds the
            // views again.
            this.activity.facebookNativeAd.unregisterView();
            if (this.activity.binding.adContainer != null) {
                this.activity.adOptionsView = new AdOptionsView(this.activity, this.activity.facebookNativeAd, this.activity.binding.adView);
                // Emptying the container first keeps repeated loads from stacking options views,
                // and index 0 places the new one ahead of any other child.
                this.activity.binding.adContainer.removeAllViews();
                this.activity.binding.adContainer.addView(this.activity.adOptionsView, 0);
            }

            Timber.d("Aspect ratio of ad: %s", this.activity.facebookNativeAd.getAspectRatio());
            View adContainer = this.activity.binding.adView;
            MediaView iconView = adContainer.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
            TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
            TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
            Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
            this.activity.mediaView = adContainer.findViewById(R.id.native_ad_media);
            this.activity.mediaView.setListener(new MediaViewLogListener());
            nativeAdSocialContext.setText(this.activity.facebookNativeAd.getAdSocialContext());
            nativeAdCallToAction.setText(this.activity.facebookNativeAd.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(this.activity.facebookNativeAd.hasCallToAction() ? View.VISIBLE:View.INVISIBLE);
            nativeAdTitle.setText(this.activity.facebookNativeAd.getAdvertiserName());
            nativeAdBody.setText(this.activity.facebookNativeAd.getAdBodyText());
            sponsoredLabel.setText(R.string.sponsored);
            // Only the icon, the media view and the call-to-action button respond to clicks;
            // title, body and social context are shown but not clickable.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(iconView);
            clickableViews.add(this.activity.mediaView);
            clickableViews.add(nativeAdCallToAction);
            this.activity.facebookNativeAd.registerViewForInteraction(this.activity.binding.adView, this.activity.mediaView, iconView, clickableViews);
            // Tagging tells the SDK which role each view plays; the sponsored label and the media
            // view are not tagged.
            NativeAdBase.NativeComponentTag.tagView(iconView, NativeAdBase.NativeComponentTag.AD_ICON);
            NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
            NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
            NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
            NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
        }
    }
}
