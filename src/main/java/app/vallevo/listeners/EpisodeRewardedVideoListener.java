/*
 * Continues to the episode stream once an Appodeal rewarded video is finished, passing the stored
 * episodes to the activity's loadEpisodeStream. The reward amount and name given to
 * onRewardedVideoFinished are ignored. Every other event, including load and show failures, expiry
 * and closing, does nothing.
 */
package app.vallevo.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;

public class EpisodeRewardedVideoListener implements RewardedVideoCallbacks {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeRewardedVideoListener(EpisodeDetailsActivity episodeDetails, LatestEpisodes episodes2) {
        activity = episodeDetails;
        episodes = episodes2;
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
        activity.loadEpisodeStream(episodes);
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
