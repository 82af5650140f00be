/*
 * Receives the result of one AdMob interstitial load for an InterstitialAdManager and a Media. A
 * loaded ad is stored on the manager, shown at once, and given an AdMobDismissCallback that plays
 * the Media when the ad closes.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobLoadCallback extends InterstitialAdLoadCallback
{

    public final InterstitialAdManager owner;

    public final Media media;


    public AdMobLoadCallback(InterstitialAdManager owner, Media media)
    {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void onAdLoaded(InterstitialAd interstitialAd)
    {
        owner.interstitialAd = interstitialAd;
        // The cast throws ClassCastException unless the manager's context is an
        // EasyPlexMainPlayer.
        interstitialAd.show((EasyPlexMainPlayer) owner.context);
        interstitialAd.setFullScreenContentCallback(new AdMobDismissCallback(this));
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        // A failed load only leaves the manager without an ad; nothing is played from here.
        owner.interstitialAd = null;
    }
}
