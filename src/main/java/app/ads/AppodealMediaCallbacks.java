/*
 * Ties an Appodeal interstitial to an InterstitialAdManager and one Media. The ad is shown once
 * loaded, with the manager's context as the activity, and closing it plays the Media through
 * InterstitialAdManager.playMedia. The failure callbacks are empty, so no playback follows a
 * failed load or show.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

public class AppodealMediaCallbacks implements InterstitialCallbacks
{

    public final InterstitialAdManager owner;

    public final Media media;


    public AppodealMediaCallbacks(InterstitialAdManager owner, Media media)
    {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void onInterstitialLoaded(boolean b)
    {
        // Throws ClassCastException when the manager's context is not an EasyPlexMainPlayer.
        Appodeal.show((EasyPlexMainPlayer) owner.context, Appodeal.INTERSTITIAL);
    }


    @Override
    public void onInterstitialFailedToLoad()
    {

    }


    @Override
    public void onInterstitialShown()
    {

    }


    @Override
    public void onInterstitialShowFailed()
    {

    }


    @Override
    public void onInterstitialClicked()
    {

    }


    @Override
    public void onInterstitialClosed()
    {
        InterstitialAdManager.playMedia(owner, media);
    }


    @Override
    public void onInterstitialExpired()
    {

    }
}
