/*
 * Reacts to an AdMob interstitial closing by clearing the manager's stored ad and playing the
 * Media held by the AdMobLoadCallback that showed it.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class AdMobDismissCallback extends FullScreenContentCallback
{

    public final AdMobLoadCallback owner;


    public AdMobDismissCallback(AdMobLoadCallback owner)
    {
        this.owner = owner;
    }


    @Override
    public void onAdShowedFullScreenContent()
    {
        Timber.d("The ad was shown.");
    }


    @Override
    public void onAdDismissedFullScreenContent()
    {
        // The chain runs from this callback's owner, the load callback, to its owner, the
        // InterstitialAdManager; the ad is cleared before playback starts.
        owner.owner.interstitialAd = null;
        Timber.d("The ad was dismissed.");
        InterstitialAdManager.playMedia(owner.owner, owner.media);
    }
}
