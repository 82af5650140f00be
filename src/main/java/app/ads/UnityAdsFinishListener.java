/*
 * Bridges Unity Ads events to the ad manager: a finished ad plays the stored media, and an ad
 * error shows a failure dialog. Ready and start events are ignored.
 */
package app.ads;

import app.ads2.DialogHelper;

import com.lanbevel.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsFinishListener implements IUnityAdsListener {

    public final InterstitialAdManager adManager;
    public final Media media;

    public UnityAdsFinishListener(InterstitialAdManager adManager, Media media) {
        this.adManager = adManager;
        this.media = media;
    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        // Runs for every finish state, so a skipped ad also starts the media.
        InterstitialAdManager.playMedia(adManager, media);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        // The dialog uses the manager's context, and this path does not start the media.
        DialogHelper.showAdsFailed(adManager.context);
    }
}
