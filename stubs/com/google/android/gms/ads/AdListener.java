// Stand-in for Google Mobile Ads' AdListener: load events of a native ad request; every method does nothing by default.
package com.google.android.gms.ads;

/**
 * Only load success and failure exist here, while the SDK's AdListener also has click, open, close
 * and impression events.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
