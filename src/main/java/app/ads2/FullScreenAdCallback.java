/*
 * Logs when a Google Mobile Ads full-screen ad is shown or dismissed. Each time one is shown, it
 * resets the shared AdManager full-screen ad counter to zero.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

/**
 * full screen ad content callback
 */
public class FullScreenAdCallback extends FullScreenContentCallback {
    public FullScreenAdCallback(AdManager.InterstitialLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Timber.d("The ad was dismissed.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
        AdManager.fullScreenAdCount = 0;
    }
}
