// Stand-in for the Smaato SDK's InterstitialCsmModuleInterface (not served): its factory helpers build nothing.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.di.DiConstructor;

public class InterstitialCsmModuleInterface {
    public static Object i(DiConstructor diConstructor) {
        return null;
    }
}
