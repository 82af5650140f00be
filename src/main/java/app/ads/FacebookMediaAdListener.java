/*
 * Bridges a Facebook interstitial and one Media for an InterstitialAdManager. Loading shows the
 * stored ad, and dismissal plays the Media through InterstitialAdManager.playMedia. The error and
 * impression callbacks do nothing.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookMediaAdListener implements InterstitialAdListener
{

    public final InterstitialAdManager owner;

    public final InterstitialAd interstitialAd;

    public final Media media;


    public FacebookMediaAdListener(InterstitialAdManager owner, InterstitialAd interstitialAd,
                                   Media media)
    {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }


    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }


    @Override
    public void onAdClicked(Ad ad)
    {

    }


    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // Playback runs only after dismissal and never on error, so a failed ad leaves the Media
        // unplayed by this listener.
        InterstitialAdManager.playMedia(owner, media);
    }


    @Override
    public void onError(Ad ad, AdError error)
    {

    }


    @Override
    public void onAdLoaded(Ad ad)
    {
        interstitialAd.show();
    }


    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
