/*
 * Starts episode playback once an Appodeal rewarded video finishes, using the holder, content
 * type, episode list and index captured at construction. Every other callback is empty, so
 * closing, expiring, or failing to load or show an ad starts nothing.
 */
package app.ui.media;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.model.episode.LatestEpisodes;

public class RewardedVideoListener3 implements RewardedVideoCallbacks {
    public final LatestEpisodesAdapter.EpisodeViewHolder listener;
    public final String contentType;
    public final LatestEpisodes episodes;
    public final int episodeIndex;

    public RewardedVideoListener3(LatestEpisodesAdapter.EpisodeViewHolder listener, String contentType, LatestEpisodes episodes, int episodeIndex) {
        this.listener = listener;
        this.contentType = contentType;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClicked() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoShown() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClosed(boolean flag) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoLoaded(boolean flag) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoFinished(double d, String s) {
        // Only the type "serie" plays by index through playSerieEpisode; any other type calls
        // playEpisode with the list alone, so episodeIndex is not used there. contentType must be
        // non-null, since equals is called on it.
        if (this.contentType.equals("serie")) {
            this.listener.playSerieEpisode(this.episodes, this.episodeIndex);
        } else {
            this.listener.playEpisode(this.episodes);
        }
    }
}
