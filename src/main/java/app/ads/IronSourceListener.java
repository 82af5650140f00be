/*
 * Runs an IronSource interstitial before one Media plays. When the ad is ready it is shown with
 * the id read from the manager's config, and closing it plays the Media through
 * InterstitialAdManager.playMedia. Load and show failures are ignored, so they never lead to
 * playback.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceListener implements InterstitialListener
{

    public final InterstitialAdManager owner;

    public final Media media;


    public IronSourceListener(InterstitialAdManager owner, Media media)
    {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void onInterstitialAdReady()
    {
        // The id is fetched from configManager on every ready event, so a changed config applies
        // to the next ad.
        IronSource.showInterstitial(owner.configManager.getConfig().getIronSourceId());
    }


    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError)
    {

    }


    @Override
    public void onInterstitialAdOpened()
    {

    }


    @Override
    public void onInterstitialAdClosed()
    {
        InterstitialAdManager.playMedia(owner, media);
    }


    @Override
    public void onInterstitialAdShowSucceeded()
    {

    }


    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError)
    {

    }


    @Override
    public void onInterstitialAdClicked()
    {

    }
}
