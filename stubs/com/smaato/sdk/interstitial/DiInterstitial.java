// Stand-in for the Smaato SDK's DiInterstitial (not served): its factory helpers build nothing.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.di.DiConstructor;

public class DiInterstitial {
    public static Object i(DiConstructor diConstructor) {
        return null;
    }
}
