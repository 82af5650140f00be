// Stand-in for the Smaato SDK's InterstitialRequestError (not served): the error of a failed interstitial request.
package com.smaato.sdk.interstitial;

public final class InterstitialRequestError {
}
