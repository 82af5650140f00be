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
        // The used rewarded ad is cleared before the reload, so it is never reshown and a fresh
        // one is requested at once.
        owner.handler.admobAd = null;
        owner.handler.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show also discards the ad, but unlike dismissal it requests no replacement.
        owner.handler.admobAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
