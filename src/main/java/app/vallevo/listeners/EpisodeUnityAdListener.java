/*
 * Unity Ads show listener that plays one episode on the details screen after the ad finishes.
 */
package app.vallevo.listeners;

import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class EpisodeUnityAdListener implements IUnityAdsShowListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    @Override
    public void onUnityAdsShowStart(String str) {
    }

    @Override
    public void onUnityAdsShowClick(String str) {
    }

    public EpisodeUnityAdListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so playback runs whether the ad was skipped or
        // watched to the end; a show failure leaves it unstarted.
        this.activity.playAfterAd(this.episode);
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }
}
