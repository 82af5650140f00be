/*
 * AppLovin MAX rewarded-ad listener for the ValleVo screen. It resumes a stored history entry when
 * the video completes, and it reloads the activity's rewarded ad whenever that ad is hidden.
 */
package app.vallevo.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

public class SerieMaxRewardListener implements MaxRewardedAdListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public SerieMaxRewardListener(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    /**
     * The reload runs on every hide, whether or not the video completed, so maxRewardedAd is
     * loaded again after each showing.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The next Continue shows a fresh ad.
        this.activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Completion, not onUserRewarded, triggers the resume; hiding fires on its own, so a
        // completed view both resumes playback and reloads the ad.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
