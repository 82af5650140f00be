package app.ads;

import app.ads.SeasonEpisodeAdapter.InterstitialAdHandler;
import app.adsdk.AdLoadCallback;
import app.adsdk.error.AdError2;

/**
 * Ad load callback that keeps no reference to the handler and ignores both outcomes.
 */
public class AdLoadListener implements AdLoadCallback {
    public AdLoadListener(InterstitialAdHandler interstitialAdHandler) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, AdError2 adError2) {

    }
}
