/*
 * AppLovin MAX rewarded-ad listener for one media item. When the video finishes, the activity
 * starts streaming that item. When the ad is hidden, the activity's rewarded ad is reloaded. All
 * other callbacks, including the reward callback, do nothing.
 */
package app.streaming.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

public class RewardedAdListener implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public RewardedAdListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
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
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Playback starts on video completion, not in onUserRewarded. Closing the ad before it
        // ends therefore leaves the stream unstarted.
        activity.startStream(media);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
