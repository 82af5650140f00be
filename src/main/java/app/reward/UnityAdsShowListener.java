/*
 * Unity Ads show listener bound to one media item and action code, passed to UnityAds.show by
 * AdChoiceClickListener. The action runs only when the show completes. Start, click and failure
 * events are ignored.
 */
package app.reward;

import com.lanbevel.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowListener implements IUnityAdsShowListener {
    public final
    SearchResultsAdapter.MediaPlayHandler owner;
    public final
    String type;
    public final
    Media media;

    public UnityAdsShowListener(SearchResultsAdapter.MediaPlayHandler resultsController, String str, Media media) {
        this.owner = resultsController;
        this.type = str;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // A skipped show returns here, so the user must watch to the end. After that, "0", "1",
        // "2" and "streaming" map to download, play, open and stream.
        if (unityAdsShowCompletionState != UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            return;
        }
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
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public void onUnityAdsShowStart(String str) {
    }

    @Override
    public void onUnityAdsShowClick(String str) {
    }
}
