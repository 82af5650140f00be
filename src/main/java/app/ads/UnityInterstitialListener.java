/*
 * Receives an InterstitialAdManager's interstitial show events and ignores every one of them.
 * Showing, starting, clicking or finishing the ad changes no state here.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The show callbacks of the title grid's Unity interstitial. As in MediaAdapter's Unity show, they
 * do nothing: the title plays from UnityAdsListener's finish callback, and its error callback
 * shows the failure dialog.
 */
public class UnityInterstitialListener implements IUnityAdsShowListener {
    /**
     * Kept for the manager that shows the ad, though no callback here reads it.
     */
    public final InterstitialAdManager owner;

    public UnityInterstitialListener(InterstitialAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
    }
}
