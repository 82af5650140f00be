package app.ui.media;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lanbevel.data.model.episode.LatestEpisodes;

/**
 * AppLovin MAX rewarded-ad callbacks for one episode row. Completion starts the episode and the
 * hidden ad loads the next one; every other callback is empty, so a failed load or display never
 * starts the episode.
 */
public class RewardedAdEpisodeListener implements MaxRewardedAdListener {

    public final HomeAdapter.HomeAdapterHolder holder;
    public final LatestEpisodes episode;
    public final int position;


    public RewardedAdEpisodeListener(HomeAdapter.HomeAdapterHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }


    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The next episode of the row shows an ad of its own.
        holder.outer.applovinAd.loadAd();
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

    /**
     * The episode starts on video completion, not in onUserRewarded, which does nothing.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        holder.playEpisode(episode, position);
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }
}
