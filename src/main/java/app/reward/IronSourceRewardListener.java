/*
 * IronSource rewarded-video listener bound to one media item and action code.
 * AdChoiceClickListener registers it right after asking IronSource to show the video. Only the
 * rewarded event triggers the action. Open, close, start, end, availability, failure and click
 * events are ignored.
 */
package app.reward;

import com.lanbevel.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final
    SearchResultsAdapter.MediaPlayHandler owner;
    public final
    String type;
    public final
    Media media;

    public IronSourceRewardListener(SearchResultsAdapter.MediaPlayHandler resultsController, String str, Media media) {
        this.owner = resultsController;
        this.type = str;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        SearchResultsAdapter.MediaPlayHandler resultsController = this.owner;
        String str = this.type;
        Media media = this.media;
        // "0" maps to download, "1" to play, "2" to open and "streaming" to stream. The
        // literal-first comparisons make a null or unknown code run nothing.
        if ("0".equals(str)) {
            resultsController.downloadMedia(media);
        } else if ("1".equals(str)) {
            resultsController.playMedia(media);
        } else if ("2".equals(str)) {
            resultsController.openMedia(media);
        } else if ("streaming".equals(str)) {
            resultsController.streamMedia(media);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
