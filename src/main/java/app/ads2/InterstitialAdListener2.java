/*
 * Drives IronSource interstitials from their callbacks. An interstitial is shown as soon as it is
 * reported ready, and the shared AppUtils IronSource counter is reset to zero when one opens. Load
 * failures, closes, clicks and show results are accepted and ignored.
 */
package app.ads2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * interstitial ad load callback
 */
public class InterstitialAdListener2 implements InterstitialListener {
    @Override
    public void onInterstitialAdReady() {
        // show interstitial ads
        IronSource.showInterstitial();
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdOpened() {
        AppUtils.ironSourceCount = 0;
    }

    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
