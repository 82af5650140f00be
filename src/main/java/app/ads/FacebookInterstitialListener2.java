/*
 * Shows an Audience Network interstitial the moment it finishes loading. Once the user dismisses
 * it, the stored media is played through the media list adapter. Errors, clicks, display and
 * impression events are ignored, so a failed load leaves playback unstarted.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener2 implements InterstitialAdListener {

    public final InterstitialAd interstitial;
    public final Media media;

    public final
    MediaListAdapter owner;

    public FacebookInterstitialListener2(MediaListAdapter adapter,InterstitialAd interstitialAd, Media media2) {
        this.owner = adapter;
        this.interstitial = interstitialAd;
        this.media = media2;
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(Ad ad) {
        this.owner.playMedia(this.media);
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        // Showing from the load callback means the ad is displayed only after loading completes.
        this.interstitial.show();
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }
}
