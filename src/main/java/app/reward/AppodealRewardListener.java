/*
 * Appodeal rewarded-video callbacks tied to one media item and action code. Only
 * onRewardedVideoFinished acts, mapping "0", "1", "2" and "streaming" to download, play, open and
 * stream. Load, show, failure, click, expiry and close events are ignored.
 */
package app.reward;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.local.entity.Media;

public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final
    SearchResultsAdapter.MediaPlayHandler owner;
    public final
    String type;
    public final
    Media media;

    public AppodealRewardListener(SearchResultsAdapter.MediaPlayHandler resultsController, String str, Media media) {
        this.owner = resultsController;
        this.type = str;
        this.media = media;
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public void onRewardedVideoFinished(double d, String str) {
        // The action depends only on the stored type, not on the reward amount or name passed in.
        // A null or unknown code runs nothing.
        SearchResultsAdapter.MediaPlayHandler resultsController = this.owner;
        String str2 = this.type;
        Media media = this.media;
        if ("0".equals(str2)) {
            resultsController.downloadMedia(media);
        } else if ("1".equals(str2)) {
            resultsController.playMedia(media);
        } else if ("2".equals(str2)) {
            resultsController.openMedia(media);
        } else if ("streaming".equals(str2)) {
            resultsController.streamMedia(media);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean z) {
    }
}
