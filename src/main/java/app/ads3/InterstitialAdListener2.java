/*
 * IronSource interstitial listener for the anime details screen that shows the interstitial as
 * soon as the SDK reports one ready, using the placement taken from the activity's settings.
 * Showing therefore only follows the ready event; load failures, show results, opens, closes and
 * clicks are all received and ignored.
 */
package app.ads3;

import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialAdListener2 implements InterstitialListener {

    /**
     * Kept so the settings can be read when the ready callback fires.
     */
    public final AnimeDetailsActivity activity;

    public InterstitialAdListener2(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read from the settings when the ad becomes ready rather than when the
        // listener was created.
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
