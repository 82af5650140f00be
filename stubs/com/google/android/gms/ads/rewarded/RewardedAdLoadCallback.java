// Stand-in for Google Mobile Ads' RewardedAdLoadCallback: receives the loaded rewarded ad or the load error.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    // The app overrides either this typed form or the erased onAdLoaded(Object) form (as the SDK's
    // generic AdLoadCallback<RewardedAd> allows), so the typed form hands the ad on to the erased one.
    public void onAdLoaded(RewardedAd rewardedAd) {
        onAdLoaded((Object) rewardedAd);
    }

    public void onAdLoaded(Object rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
