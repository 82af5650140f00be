/*
 * AdMob full-screen callback that, when an interstitial closes, clears the manager's stored ad and
 * resumes playback of the loader's media through InterstitialAdManager.playMedia.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialLoader loader;

    public AdmobFullScreenCallback(AdmobInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }

    @Override public void onAdDismissedFullScreenContent() {
        // The manager is reached through the loader, which holds both the manager and the media.
        loader.owner.interstitialAd = null;
        Timber.d("The ad was dismissed.");
        InterstitialAdManager.playMedia(loader.owner, loader.media);
    }
}
