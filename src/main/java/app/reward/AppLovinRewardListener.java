/*
 * Receives AppLovin MAX rewarded-ad events for one media item and action code. The action is
 * triggered by video completion, not by the reward callback. "0" downloads, "1" plays, "2" opens
 * and "streaming" streams; any other code does nothing. When the ad is hidden, a new one is loaded
 * so that AdChoiceClickListener finds one ready on the next click.
 */
package app.reward;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lanbevel.data.local.entity.Media;

public class AppLovinRewardListener implements MaxRewardedAdListener {
    public final
    SearchResultsAdapter.MediaPlayHandler owner;
    public final
    String type;
    public final
    Media media;

    public AppLovinRewardListener(SearchResultsAdapter.MediaPlayHandler resultsController, String str, Media media) {
        this.owner = resultsController;
        this.type = str;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward maxReward) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        SearchResultsAdapter.MediaPlayHandler resultsController = this.owner;
        String str = this.type;
        Media media = this.media;
        // Each comparison puts the literal first, so a null type matches no branch instead of
        // throwing.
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
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The next gated result shows a fresh ad.
        owner.adapter.appLovinAd.loadAd();
    }
}
