/*
 * Vungle play callback bound to one media item and action code, passed to Vungle.playAd by
 * AdChoiceClickListener. The action runs from the three-argument onAdEnd, whatever values its two
 * flags carry. The single-argument onAdEnd and the start, reward, view, click, error and
 * creative-id callbacks do nothing.
 */
package app.reward;

import com.lanbevel.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdListener implements PlayAdCallback {
    public final
    SearchResultsAdapter.MediaPlayHandler owner;
    public final
    String type;
    public final
    Media media;

    public VungleAdListener(SearchResultsAdapter.MediaPlayHandler resultsController, String str, Media media) {
        this.owner = resultsController;
        this.type = str;
        this.media = media;
    }

    @Override
    public void onAdEnd(String str, boolean z, boolean z2) {
        SearchResultsAdapter.MediaPlayHandler resultsController = this.owner;
        String str2 = this.type;
        Media media = this.media;
        // "0" maps to download, "1" to play, "2" to open and "streaming" to stream. The
        // literal-first comparisons keep a null type from throwing.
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
    public void onAdEnd(String str) {
    }

    @Override
    public void onAdStart(String str) {
    }

    @Override
    public void onAdLeftApplication(String str) {
    }

    @Override
    public void onAdRewarded(String str) {
    }

    @Override
    public void onAdViewed(String str) {
    }

    @Override
    public void onAdClick(String str) {
    }

    @Override
    public void onError(String s, VungleException adError) {
    }

    @Override
    public void creativeId(String s) {
    }
}
