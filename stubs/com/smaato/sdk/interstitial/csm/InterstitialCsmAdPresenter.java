// Stand-in for the Smaato SDK's InterstitialCsmAdPresenter (not served): the presenter of a mediated interstitial.
package com.smaato.sdk.interstitial.csm;

public interface InterstitialCsmAdPresenter {
}
