/*
 * Sets the shared AppUtils.maxCount back to zero when an interstitial is displayed, so counting
 * toward the next one starts over; every other ad event, failures included, leaves the count as it
 * was.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** AppLovin MAX interstitial of a details page: once it shows, the pages are counted afresh. */
public class MaxInterstitialListener implements MaxAdListener {
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AppUtils.maxCount = 0;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
