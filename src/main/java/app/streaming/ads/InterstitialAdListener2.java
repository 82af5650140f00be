/*
 * Interstitial listener that shows the ad as soon as it reports ready, using the placement name
 * from the activity's current settings. Every other interstitial event is ignored.
 */
package app.streaming.ads;

import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialAdListener2 implements InterstitialListener {

    public final StreamingetailsActivity activity;

    public InterstitialAdListener2(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        // Settings are read when the ad becomes ready, not when the listener is built. At that
        // moment settingsManager must already return non-null settings.
        IronSource.showInterstitial(activity.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
