package app.ads3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdRewardHandler.AdRewardOwner owner;

    public AdFullScreenCallback(AdRewardHandler.AdRewardOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is cleared before the reload, so a dismissed interstitial is never reshown
        // and a fresh one is requested at once.
        owner.handler.interstitialAd = null;
        owner.handler.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show also discards the ad, but unlike dismissal it requests no replacement.
        owner.handler.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
