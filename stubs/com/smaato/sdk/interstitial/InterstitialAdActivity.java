// Stand-in for the Smaato SDK's InterstitialAdActivity (not served): its click helper does nothing.
package com.smaato.sdk.interstitial;

import android.view.View;

public class InterstitialAdActivity {
    public static void a(InterstitialAdActivity target, View view) {
    }
}
