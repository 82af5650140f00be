/*
 * Appodeal rewarded-video callbacks for one episode row. Only a finished video plays the episode
 * at the stored position through the home adapter holder. The other callbacks are empty, so a
 * closed, failed or expired video starts nothing.
 */
package app.ui.media;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.model.episode.LatestEpisodes;

public class RewardedVideoCallbackListener implements RewardedVideoCallbacks {
    public final HomeAdapter.HomeAdapterHolder holder;
    public final LatestEpisodes episodes;
    public final int position;


    public RewardedVideoCallbackListener(HomeAdapter.HomeAdapterHolder holder, LatestEpisodes episodes, int position) {
        this.holder = holder;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The reward amount and name arguments are ignored, and finishing alone is enough.
        holder.playEpisode(episodes, position);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
