/*
 * Unity Ads show listener that resumes a stored history entry, with its media, on the ValleVo
 * screen after the ad.
 */
package app.vallevo.listeners;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class SerieUnityAdListener implements IUnityAdsShowListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    @Override
    public void onUnityAdsShowStart(String str) {
    }

    @Override
    public void onUnityAdsShowClick(String str) {
    }

    public SerieUnityAdListener(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad resumes playback just as a fully
        // watched one does; a show failure leaves playback unstarted.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }
}
