/*
 * Resumes playback after a Google Mobile Ads interstitial closes. On dismissal it clears the
 * interstitial cached on the adapter, which it reaches through the owning load callback's holder,
 * and then plays the episode and position that callback stored.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class AdFullScreenCallback extends FullScreenContentCallback {

    public final AdLoadCallback owner;

    public AdFullScreenCallback(AdLoadCallback adLoadCallback) {
        this.owner = adLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        this.owner.owner.adapter.adMobInterstitial = null;
        Timber.d("The ad was dismissed.");

        this.owner.owner.playEpisode(owner.episode,owner.position,owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Timber.d("The ad was shown.");
    }
}
