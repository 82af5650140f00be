// Stand-in for the Smaato SDK's interstitial EventListener (not served): told when an interstitial is loaded or fails.
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdLoaded(Object presenter);

    void onAdFailedToLoad(InterstitialRequestError error);
}
