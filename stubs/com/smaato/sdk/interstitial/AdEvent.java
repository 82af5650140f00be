// Stand-in for the Smaato SDK's AdEvent (not served): one interstitial event kept for its ad.
package com.smaato.sdk.interstitial;

public final class AdEvent {
}
