/*
 * AdMob full-screen callback that clears the activity's interstitial reference when the ad goes
 * away, and notifies the activity after a dismissal.
 */
package app.vallevo.listeners;

import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SerieFullScreenCallback extends FullScreenContentCallback {
    public final ValleVoActivity activity;

    public SerieFullScreenCallback(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reference is cleared first, so by the time onInterstitialClosed runs the activity
        // sees no pending ad.
        this.activity.interstitialAd = null;
        this.activity.onInterstitialClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show also clears the ad, but it does not call onInterstitialClosed.
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
