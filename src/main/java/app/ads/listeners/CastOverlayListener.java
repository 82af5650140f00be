/*
 * Handles three callbacks for the movie-details screen and acts on that screen directly:
 * cast-state changes, native AdMob ad loads, and dismissal of the cast introductory overlay. A
 * cast-state change may ask the screen to show the overlay, and dismissing the overlay clears the
 * screen's reference to it. A loaded native ad replaces the screen's previous one in
 * admobNativeAd, is bound into a freshly inflated ad_unified view, and that view replaces whatever
 * the AdMob container held.
 */
package app.ads.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanbevel.R;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import java.util.Objects;

public final class CastOverlayListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener, NativeAd.OnNativeAdLoadedListener {
	public final MovieDetailsActivity activity;

public CastOverlayListener(MovieDetailsActivity movieDetailsActivity, int i4) {
	this.activity = movieDetailsActivity;
}

@Override
	public void onCastStateChanged(int i4) {
		final MovieDetailsActivity movieDetailsActivity = this.activity;
		int i5 = MovieDetailsActivity.detailsFlag;
		Objects.requireNonNull(movieDetailsActivity);
		// Any cast state other than 1 asks the screen to show the introductory overlay; state 1
		// does nothing.
		if (i4 != 1) {
			movieDetailsActivity.showIntroductoryOverlay();
		}
	}

@Override
	public void onNativeAdLoaded(final NativeAd nativeAd) {
		final MovieDetailsActivity movieDetailsActivity = this.activity;
		int i4 = MovieDetailsActivity.detailsFlag;
		// A screen that is destroyed, finishing or being recreated can no longer show the ad, so
		// the ad is destroyed at once to release it instead of being stored.
		if (movieDetailsActivity.isDestroyed() || movieDetailsActivity.isFinishing() || movieDetailsActivity.isChangingConfigurations()) {
			nativeAd.destroy();
			return;
		}
		// The previous ad is destroyed before the new one is stored. admobNativeAd is the only
		// reference this code keeps to it, so overwriting it first would leave the old ad
		// undestroyed.
		NativeAd nativeAd2 = movieDetailsActivity.admobNativeAd;
		if (nativeAd2 != null) {
			nativeAd2.destroy();
		}
		movieDetailsActivity.admobNativeAd = nativeAd;
		// The view is inflated without a parent and is attached to the container only at the end,
		// after every asset has been bound.
		NativeAdView nativeAdView = (NativeAdView) movieDetailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);
		// Each asset view has to be registered on the NativeAdView before setNativeAd is called,
		// so the SDK can tie clicks and impressions to those views.
		nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
		nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
		nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
		nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
		nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
		nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
		nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
		nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
		nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
		// The headline and media are required. requireNonNull throws NullPointerException if the
		// layout lacks either view, and missing media content stops binding before anything is
		// attached.
		Objects.requireNonNull(nativeAdView.getHeadlineView());
		((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
		Objects.requireNonNull(nativeAdView.getMediaView());
		MediaView mediaView = nativeAdView.getMediaView();
		MediaContent mediaContent = nativeAd.getMediaContent();
		Objects.requireNonNull(mediaContent);
		mediaView.setMediaContent(mediaContent);
		// Missing optional assets are hidden. INVISIBLE keeps the layout space, VISIBLE shows the
		// view, and the icon alone uses GONE, which collapses it.
		if (nativeAd.getBody() == null) {
			Objects.requireNonNull(nativeAdView.getBodyView());
			nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(nativeAdView.getBodyView());
			nativeAdView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
		}
		if (nativeAd.getCallToAction() == null) {
			Objects.requireNonNull(nativeAdView.getCallToActionView());
			nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(nativeAdView.getCallToActionView());
			nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}
		if (nativeAd.getIcon() == null) {
			Objects.requireNonNull(nativeAdView.getIconView());
			nativeAdView.getIconView().setVisibility(View.GONE);
		} else {
			// The icon view shows the drawable the SDK already loaded, so no image request is made
			// here.
			Objects.requireNonNull(nativeAdView.getIconView());
			((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			nativeAdView.getIconView().setVisibility(View.VISIBLE);
		}
		if (nativeAd.getPrice() == null) {
			Objects.requireNonNull(nativeAdView.getPriceView());
			nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(nativeAdView.getPriceView());
			nativeAdView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
		}
		if (nativeAd.getStore() == null) {
			Objects.requireNonNull(nativeAdView.getStoreView());
			nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(nativeAdView.getStoreView());
			nativeAdView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
		}
		if (nativeAd.getStarRating() == null) {
			Objects.requireNonNull(nativeAdView.getStarRatingView());
			nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(nativeAdView.getStarRatingView());
			((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
			nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
		}
		if (nativeAd.getAdvertiser() == null) {
			Objects.requireNonNull(nativeAdView.getAdvertiserView());
			nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(nativeAdView.getAdvertiserView());
			((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
			nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
		}
		// Called only after every asset is filled in; this links the populated view to the ad.
		nativeAdView.setNativeAd(nativeAd);
		// Clearing the container first keeps only the newest ad view in it.
		movieDetailsActivity.binding.admobAdContainer.removeAllViews();
		movieDetailsActivity.binding.admobAdContainer.addView(nativeAdView);
	}

@Override
	public void onOverlayDismissed() {
		// Drops the screen's reference once the user dismisses the overlay, so the dismissed
		// overlay is no longer held.
		this.activity.introductoryOverlay = null;
	}
}
