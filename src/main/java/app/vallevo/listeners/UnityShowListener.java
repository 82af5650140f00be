/*
 * Unity Ads show listener that continues to an episode once an ad finishes. onUnityAdsShowComplete
 * plays the episode through the owner when directShow is set, and otherwise opens it through the
 * presenter's static openEpisode, passing the stored episode and request code.
 */
package app.vallevo.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.SeasonDetail;

public class UnityShowListener implements IUnityAdsShowListener {
    public final ValleVoPresenter.EpisodeAdRewardOwner owner;
    public final boolean directShow;
    public final SeasonDetail callback;
    public final int requestCode;

    public UnityShowListener(ValleVoPresenter.EpisodeAdRewardOwner owner, boolean directShow, SeasonDetail callback, int requestCode) {
        this.owner = owner;
        this.directShow = directShow;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError showError, String show) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState completionState) {
        // The completion state is not checked, so a skipped ad continues just like a fully watched
        // one; show failure, start and click do nothing.
        if (this.directShow) {
            this.owner.playEpisode(this.callback, this.requestCode);
        } else {
            ValleVoPresenter.openEpisode(this.owner.presenter, this.callback, this.requestCode);
        }
    }
}
