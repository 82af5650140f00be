/*
 * Starts playback from the given history entry once a rewarded video finishes, calling
 * activity.playFromHistory with the history and media captured at construction. Every other event
 * is ignored. A video that fails to load or show therefore starts nothing from here, and closing
 * the video triggers nothing on its own.
 */
package app.ads3;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

public class RewardedVideoAnimeCallback implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedVideoAnimeCallback(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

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
    public void onRewardedVideoFinished(double amount, String name) {
        activity.playFromHistory(history, media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
