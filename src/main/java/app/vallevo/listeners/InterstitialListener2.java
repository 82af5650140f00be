/*
 * Audience Network interstitial listener that puts an ad in front of an episode: the ad is shown
 * as soon as it loads, and when the user closes it the stored episode and request code are passed
 * on. Only onAdLoaded and onInterstitialDismissed have bodies.
 */
package app.vallevo.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.SeasonDetail;

public class InterstitialListener2 implements InterstitialAdListener {
    public final boolean directShow;
    public final int requestCode;
    public final InterstitialAd interstitialAd;
    public final SeasonDetail callback;
    public final ValleVoPresenter.EpisodeAdRewardOwner owner;

    public InterstitialListener2(ValleVoPresenter.EpisodeAdRewardOwner owner, InterstitialAd interstitialAd, boolean directShow, SeasonDetail callback, int requestCode) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.directShow = directShow;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad held in the field, not the ad argument, so the listener must be paired with
        // the same InterstitialAd it was built with.
        this.interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // directShow true plays the episode through the owner; false opens it through the
        // presenter's static openEpisode.
        if (this.directShow) {
            this.owner.playEpisode(this.callback, this.requestCode);
        } else {
            ValleVoPresenter.openEpisode(this.owner.presenter, this.callback, this.requestCode);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
