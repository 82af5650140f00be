/*
 * One object serves as both AdMob's earned-reward listener and StartApp's video listener.
 * AdChoiceClickListener builds it with the handler, action code and media. Both callbacks map "0",
 * "1" and "2" to download, play and open, but they treat other codes differently.
 */
package app.reward;

import com.lanbevel.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.Objects;

public final class RewardedVideoCallback implements OnUserEarnedRewardListener, VideoListener {
    public final
    SearchResultsAdapter.MediaPlayHandler owner;
    public final
    String type;
    public final
    Media media;

    public RewardedVideoCallback(SearchResultsAdapter.MediaPlayHandler resultsController, String str, Media media, int i) {
        this.owner = resultsController;
        this.type = str;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        SearchResultsAdapter.MediaPlayHandler resultsController = this.owner;
        String str = this.type;
        Media media = this.media;
        // Both checks throw NullPointerException early, so a null type never reaches the string
        // switch.
        Objects.requireNonNull(resultsController);
        Objects.requireNonNull(str);
        switch (str) {
            case "0":
                resultsController.downloadMedia(media);
                return;
            case "1":
                resultsController.playMedia(media);
                return;
            case "2":
                resultsController.openMedia(media);
                return;
            // Any code other than "0", "1" or "2", including "streaming", streams here.
            default:
                resultsController.streamMedia(media);
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
        SearchResultsAdapter.MediaPlayHandler resultsController = this.owner;
        String str = this.type;
        Media media = this.media;
        Objects.requireNonNull(resultsController);
        if ("0".equals(str)) {
            resultsController.downloadMedia(media);
        } else if ("1".equals(str)) {
            resultsController.playMedia(media);
        } else if ("2".equals(str)) {
            resultsController.openMedia(media);
        }
        // This check is separate from the chain above, but no code can equal both, so at most one
        // action runs. Unlike the AdMob path, an unknown code runs nothing here.
        if (this.type.equals("streaming")) {
            resultsController.streamMedia(media);
        }
    }
}
