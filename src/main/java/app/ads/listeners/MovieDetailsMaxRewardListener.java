/*
 * Ties an AppLovin MAX rewarded ad to playback on the movie details screen. A completed video
 * starts or resumes the stored media, and hiding the ad reloads activity.maxRewardedAd. openPlayer
 * and media are set at construction. Load and display failures are ignored, so they neither play
 * nor reload.
 */
package app.ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

public class MovieDetailsMaxRewardListener implements MaxRewardedAdListener {

    public final Media media;

    public final boolean openPlayer;

    public final MovieDetailsActivity activity;

    public MovieDetailsMaxRewardListener(MovieDetailsActivity activity, boolean openPlayer, Media media) {
        this.activity = activity;
        this.openPlayer = openPlayer;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The next gated play shows a fresh ad.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * A display failure makes no reload call, since only onAdHidden calls
     * activity.maxRewardedAd.loadAd.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Playback follows onRewardedVideoCompleted, not onUserRewarded, which returns without
        // acting. With openPlayer true the media goes to activity.resumePlayback; otherwise it
        // goes to activity.startPlayback.
        if (openPlayer) {
            activity.resumePlayback(media);
        } else {
            activity.startPlayback(media);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
