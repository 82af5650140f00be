// Stand-in for the Smaato SDK's InterstitialModuleInterface (not served): its check passes a flag through.
package com.smaato.sdk.interstitial.framework;

public class InterstitialModuleInterface {
    public static boolean c(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
