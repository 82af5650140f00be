package app.ui.media;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.model.episode.LatestEpisodes;

/** Appodeal's rewarded video before a latest episode of the Home page: once finished, the episode plays. */
public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final HomeAdapter.HomeAdapterHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public AppodealRewardListener(HomeAdapter.HomeAdapterHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        holder.playEpisode(episode, position);
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }
}
