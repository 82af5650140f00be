/*
 * Reacts to the full-screen AdMob interstitial loaded by an AdMobLoadCallback2. On dismissal it
 * clears the adapter's stored ad and plays the media the ad was loaded for. Showing the ad only
 * writes a log line.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class FullScreenDismissCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback2 callback;

    public FullScreenDismissCallback(AdMobLoadCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An AdMob interstitial can be shown only once, so the stored reference is dropped before
        // playback starts.
        callback.parent.adMobInterstitial = null;
        Timber.d( "The ad was dismissed.");
        callback.parent.playMedia(callback.media);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d( "The ad was shown.");
    }
}
