/*
 * AdMob interstitial load callback that stores the loaded ad on the InterstitialAdManager, shows
 * it at once over the player activity and attaches AdmobFullScreenCallback so that closing the ad
 * starts the media.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstitialLoader extends InterstitialAdLoadCallback {
    public final InterstitialAdManager owner;
    public final Media media;

    public AdmobInterstitialLoader(InterstitialAdManager owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves the manager without an ad and starts no playback.
        owner.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        owner.interstitialAd = interstitialAd;
        // owner.context must be an EasyPlexMainPlayer, otherwise this cast throws
        // ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) owner.context);
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }
}
