/*
 * Shows a Facebook interstitial as soon as it loads and, when the user dismisses it, starts or
 * resumes playback on the movie details screen. The interstitial, activity, media and openPlayer
 * flag are set at construction. Errors return without acting, so a failed ad makes no playback
 * call.
 */
package app.ads.listeners;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MovieDetailsInterstitialAdListener implements InterstitialAdListener {

    public final Media media;

    public final boolean openPlayer;

    public final InterstitialAd interstitial;

    public final MovieDetailsActivity activity;

    public MovieDetailsInterstitialAdListener(MovieDetailsActivity activity, InterstitialAd interstitialAd, boolean openPlayer, Media media) {
        this.activity = activity;
        interstitial = interstitialAd;
        this.openPlayer = openPlayer;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (openPlayer) {
            activity.resumePlayback(media);
        } else {
            // Unlike the resume branch, this passes activity.currentMedia as read at dismissal,
            // not the media stored in this listener.
            activity.startPlayback(activity.currentMedia);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing from the load callback makes the ad appear as soon as it is ready, with no
        // separate show step.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
