// Stand-in for Vungle's Vungle entry point: no network; loading reports success; playing reports start, viewed, reward, then end.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

public final class Vungle {
    /** How many ads this stand-in has been asked to show (and has shown): what tests read. */
    public static int shown;
    private Vungle() {
    }

    /**
     * Unlike the real SDK, which fetches ads over the network and can fail, this always reports a
     * successful load.
     */
    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdLoad(placementId);
                }
            }
        });
    }

    public static void playAd(final String placementId, AdConfig adConfig, final PlayAdCallback callback) {
        shown++;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdStart(placementId);
                    callback.onAdViewed(placementId);
                    callback.onAdRewarded(placementId);
                    callback.onAdEnd(placementId, true, false);
                    callback.onAdEnd(placementId);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
