/*
 * Waits for a Unity ad to finish showing, then hands the pending episode and request code on. They
 * go to the owner's playEpisode when directDispatch is true, otherwise to
 * AdRewardHandler.startDownload. Start, click and failure events do nothing, so a failed show
 * dispatches nothing.
 */
package app.ads3;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.SeasonDetail;

public class UnityAdsShowCallback implements IUnityAdsShowListener {
    public final AdRewardHandler.AdRewardOwner owner;
    /**
     * Fixed at construction; true means play, false means download.
     */
    public final boolean directDispatch;
    public final SeasonDetail pending;
    /**
     * Passed unchanged to whichever route runs.
     */
    public final int requestCode;

    public UnityAdsShowCallback(AdRewardHandler.AdRewardOwner owner, boolean directDispatch,
                                SeasonDetail pending, int requestCode) {
        this.owner = owner;
        this.directDispatch = directDispatch;
        this.pending = pending;
        this.requestCode = requestCode;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error,
                                      String message) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // This runs for every completion state, skipped or completed. directDispatch chooses
        // between the owner's play and AdRewardHandler.startDownload.
        if (directDispatch) {
            owner.playEpisode(pending, requestCode);
        } else {
            AdRewardHandler.startDownload(owner.handler, pending, requestCode);
        }
    }
}
