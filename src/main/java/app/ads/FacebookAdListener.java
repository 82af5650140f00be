/*
 * Drives one Audience Network interstitial built by InterstitialAdManager.loadFacebookAd. It shows
 * the ad as soon as it loads and hands the media to InterstitialAdManager.playMedia once the user
 * dismisses it.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdListener implements InterstitialAdListener {
    public final InterstitialAdManager owner;
    public final com.facebook.ads.InterstitialAd ad;
    public final Media media;

    public FacebookAdListener(InterstitialAdManager owner, com.facebook.ads.InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Calls show on the stored ad rather than on the callback argument, so it acts on the
        // exact instance this listener was built for.
        this.ad.show();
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

    @Override
    public void onInterstitialDismissed(Ad ad) {
        InterstitialAdManager.playMedia(owner, this.media);
    }
}
