/*
 * AppLovin MAX rewarded-ad callbacks for one Media. A completed video calls the holder's load
 * method that matches the type string, and each display requests the task's next rewarded ad. The
 * other callbacks are empty, so a failed load or display never starts playback.
 */
package app.ui.media;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lanbevel.data.local.entity.Media;

public class RewardedAdMediaListener implements MaxRewardedAdListener {

    public final BaseTask.MediaAdapterHolder holder;
    public final String type;
    public final Media media;

    public RewardedAdMediaListener(BaseTask.MediaAdapterHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        // The next ad is requested as soon as this one shows, not when it is hidden.
        holder.task.rewardedAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Any type outside these four throws IllegalStateException when the video completes, and a
        // null type throws NullPointerException from the string switch.
        switch (type) {
            case "movie":
                holder.onLoadMovie(media);
                break;
            case "serie":
                holder.onLoadSerie(media);
                break;
            case "streaming":
                holder.onLoadStream(media);

                break;
            case "anime":
                holder.onLoadAnime(media);

                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }
}
