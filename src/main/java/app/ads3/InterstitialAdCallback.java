/*
 * Listens to one interstitial ad load and shows the ad as soon as it arrives. Once the ad is
 * dismissed, the pending episode and request code go either to the owner's playEpisode or to
 * AdRewardHandler.startDownload, as directDispatch says. Click, error, impression and display
 * events do nothing.
 */
package app.ads3;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.SeasonDetail;

public class InterstitialAdCallback implements InterstitialAdListener{
    public final AdRewardHandler.AdRewardOwner owner;
    public final InterstitialAd interstitialAd;
    /**
     * True routes the episode to playback after dismissal; false routes it to download.
     */
    public final boolean directDispatch;
    /**
     * The episode handed on unchanged after dismissal.
     */
    public final SeasonDetail pending;
    public final int requestCode;

    public InterstitialAdCallback(AdRewardHandler.AdRewardOwner owner, InterstitialAd interstitialAd,
                                  boolean directDispatch, SeasonDetail pending, int requestCode) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.directDispatch = directDispatch;
        this.pending = pending;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // directDispatch picks the route: the owner plays the episode, or the handler downloads it.
        if (directDispatch) {
            owner.playEpisode(pending, requestCode);
        } else {
            AdRewardHandler.startDownload(owner.handler, pending, requestCode);
        }
    }
}
