/*
 * Handles the load result of an AdMob interstitial requested for one media item of a
 * MediaListAdapter. A loaded ad is stored on the adapter and shown at once. A failed load clears
 * the stored ad, so nothing is shown. FullScreenDismissCallback handles the dismissal and plays
 * the item.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobLoadCallback2 extends InterstitialAdLoadCallback {
    public final MediaListAdapter parent;
    public final Media media;

    public AdMobLoadCallback2(MediaListAdapter mediaListAdapter, Media item) {
        this.parent = mediaListAdapter;
        this.media = item;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        parent.adMobInterstitial = interstitialAd;
        // The adapter's context must be the EasyPlexMainPlayer activity, or this cast throws
        // ClassCastException.
        parent.adMobInterstitial.show(((EasyPlexMainPlayer) parent.context));
        // The dismiss callback receives this object so it can reach both the adapter and the
        // media.
        parent.adMobInterstitial.setFullScreenContentCallback(new FullScreenDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        parent.adMobInterstitial = null;
    }
}
