// Stand-in for the Smaato SDK's InterstitialAdPresenter (not served): the presenter of a loaded interstitial.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter {
}
