/*
 * Starts playback of one Media as soon as a StartApp ad is displayed rather than when it is
 * hidden, so the ad and playback begin together. The hidden, clicked and not-displayed events do
 * nothing.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener
{

    public final InterstitialAdManager owner;

    public final Media media;


    public StartAppDisplayListener(InterstitialAdManager owner, Media media)
    {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void adHidden(Ad ad)
    {

    }


    @Override
    public void adDisplayed(Ad ad)
    {
        InterstitialAdManager.playMedia(owner, media);
    }


    @Override
    public void adClicked(Ad ad)
    {

    }


    @Override
    public void adNotDisplayed(Ad ad)
    {

    }
}
