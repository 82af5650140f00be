/*
 * Links an AppLovin MAX rewarded ad to playback on the notification launch screen. A completed
 * video calls activity.startPlayback with the stored media, and a hidden ad reloads
 * activity.maxRewardedAd. The reload happens on hide whether or not the video completed, since
 * onAdHidden does not check for completion.
 */
package app.ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;

public class NotificationMaxRewardListener implements MaxRewardedAdListener {

    /**
     * The media passed to activity.startPlayback, set once at construction.
     */
    public final Media media;

    public final MovieNotificationLaunchActivity activity;

    public NotificationMaxRewardListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    /**
     * A failed load makes no retry here; the next loadAd call comes only when an ad is hidden.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The next "Watch ads" shows a fresh ad.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    /**
     * Only video completion calls activity.startPlayback. onUserRewarded, load failures and display failures
     * return without acting, so a failed ad never reaches activity.startPlayback.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        activity.startPlayback(media);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
