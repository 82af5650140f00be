/*
 * Shows the IronSource interstitial as soon as the SDK reports it loaded, reading the placement
 * name from the activity's settings. Every other interstitial event is ignored.
 */
package app.vallevo.listeners;

import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener implements InterstitialListener {
    /**
     * Held only to reach settingsManager when the ad becomes ready.
     */
    public final ValleVoActivity activity;


    public IronSourceInterstitialListener(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdClicked() {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdClosed() {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdOpened() {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdReady() {
        // The placement is read from settings when the ad becomes ready, not at construction, so
        // the value current at that moment is used. Load and show failures do nothing here, so no
        // retry follows a failure.
        IronSource.showInterstitial(this.activity.settingsManager.getSettings().getIronsourceInterstitialPlacement());

    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdShowSucceeded() {
    }
}
