/*
 * Receives Cast and native-ad callbacks for an AnimeDetailsActivity and writes their results back
 * into that activity's fields and views. A Cast state change can ask the activity for its
 * introductory overlay, and dismissing that overlay clears the activity's reference to it. A
 * loaded native ad replaces the activity's earlier ad and is bound into a freshly inflated ad
 * layout. That layout becomes the only child of the activity's ad container, unless the activity
 * is already going away, in which case the new ad is destroyed.
 */
package app.ads3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanbevel.R;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import java.util.Objects;

public final class AnimeDetailsListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener, NativeAd.OnNativeAdLoadedListener {
    /**
     * The activity whose overlay, native ad and ad container every callback reads or updates.
     */
    public final AnimeDetailsActivity activity;

    public AnimeDetailsListener(AnimeDetailsActivity animeDetailsActivity, int i2) {
        this.activity = animeDetailsActivity;
    }

    @Override // com.google.android.gms.cast.framework.CastStateListener
    public void onCastStateChanged(int i2) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Objects.requireNonNull(animeDetailsActivity);
        // In the Cast framework state 1 means no devices are available, so any other state, such
        // as not connected, connecting or connected, asks for the overlay.
        if (i2 != 1) {
            animeDetailsActivity.showIntroductoryOverlay();
        }
    }

    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public void onOverlayDismissed() {
        // Drops the activity's reference to the overlay once the user has dismissed it.
        this.activity.introductoryOverlay = null;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // A destroyed, finishing or recreating activity won't show the ad, so the new ad skips
        // binding and is destroyed at the end instead.
        if (!animeDetailsActivity.isDestroyed() && !animeDetailsActivity.isFinishing() && !animeDetailsActivity.isChangingConfigurations()) {
            NativeAd nativeAd2 = animeDetailsActivity.nativeAd;
            // The earlier ad is destroyed before its reference is overwritten, since after that
            // nothing here can reach it.
            if (nativeAd2 != null) {
                nativeAd2.destroy();
            }
            animeDetailsActivity.nativeAd = nativeAd;
            // Inflated without a parent; it is attached to the ad container only after every asset
            // is bound.
            NativeAdView nativeAdView = (NativeAdView) animeDetailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            // Each asset view is registered with the NativeAdView before it is filled, so the
            // getters below return these same views.
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            // Media content is bound directly, while each optional asset below switches its view's
            // visibility on a null value.
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            // Missing text assets use INVISIBLE and keep their space. A missing icon uses GONE
            // and gives its space up.
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            // The icon view is shown only after its drawable is set; the star rating and
            // advertiser follow the same order.
            if (nativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // Called after all asset views are registered and filled, so the ad is tied to the
            // finished view.
            nativeAdView.setNativeAd(nativeAd);
            // Clearing the container first keeps a single ad view in it when ads load more than
            // once.
            animeDetailsActivity.binding.adContainer.removeAllViews();
            animeDetailsActivity.binding.adContainer.addView(nativeAdView);
            return;
        }
        nativeAd.destroy();
    }
}
