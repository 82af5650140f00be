package app.reward;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.local.entity.Media;

/**
 * Appodeal callback that runs the media action when the rewarded video finishes.
 */
public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final
    SearchPresenter.SearchResultsController owner;
    public final
    String type;
    public final
    Media media;

    public AppodealRewardListener(SearchPresenter.SearchResultsController resultsController, String str, Media media) {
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
        SearchPresenter.SearchResultsController resultsController = this.owner;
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
