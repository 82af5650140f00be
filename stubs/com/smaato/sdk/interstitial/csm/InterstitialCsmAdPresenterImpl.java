// Stand-in for the Smaato SDK's InterstitialCsmAdPresenterImpl (not served): its helper does nothing.
package com.smaato.sdk.interstitial.csm;

import android.content.Context;
import java.util.Map;

public class InterstitialCsmAdPresenterImpl {
    public static void c(InterstitialCsmAdPresenterImpl presenter, Context context, Map first, Map second) {
    }
}
