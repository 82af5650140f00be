// Stand-in for the Smaato SDK's RewardedInterstitialAdActivity (not served): its click helper does nothing.
package com.smaato.sdk.rewarded.widget;

import android.view.View;

public class RewardedInterstitialAdActivity {
    public static void a(RewardedInterstitialAdActivity target, View view) {
    }
}
