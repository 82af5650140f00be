/*
 * Unity Ads listener for MediaListAdapter. When an ad finishes, the adapter plays the stored
 * media; on an ads error it shows the ads-failed dialog instead.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.ads2.DialogHelper;

public class UnityAdsListener3 implements IUnityAdsListener {
    public final MediaListAdapter owner;
    public final Media media;

    public UnityAdsListener3(MediaListAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onUnityAdsReady(String placementId) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // Neither the finish state nor the placement is checked, so a skipped ad also leads to
        // playback.
        owner.playMedia(media);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
      DialogHelper.showAdsFailed(owner.context);
    }
}
