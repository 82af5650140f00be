// Stand-in for Appodeal's Appodeal entry point: no network; initialising reports the requested ads loaded; showing reports shown then closed (rewarded videos finish with 1 "reward" first); a banner view shown is a plain 50dp strip that names the network.
package com.appodeal.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Appodeal {
    /** How many full-screen ads (interstitial or rewarded video) this stand-in has been asked to show (and has shown): what tests read. */
    public static int shown;
    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;

    // Banner types: BANNER (4), BANNER_BOTTOM (8), BANNER_TOP (16) and BANNER_VIEW (64).
    private static final int ANY_BANNER = 4 | 8 | 16 | 64;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static int bannerViewId;

    private Appodeal() {
    }

    /**
     * Reports each requested type loaded at once without any network, where Appodeal loads ads in
     * the background and may report failures.
     */
    public static void initialize(Activity activity, String appKey, final int adTypes) {
        post(new Runnable() {
            @Override
            public void run() {
                if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialLoaded(false);
                }
                if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                    rewardedVideoCallbacks.onRewardedVideoLoaded(false);
                }
                if ((adTypes & ANY_BANNER) != 0 && bannerCallbacks != null) {
                    bannerCallbacks.onBannerLoaded(50, false);
                }
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setBannerViewId(int viewId) {
        bannerViewId = viewId;
    }

    /**
     * Always returns true and counts the show even with nothing loaded, where Appodeal returns
     * false when it cannot show the ad.
     */
    public static boolean show(Activity activity, final int adTypes) {
        if ((adTypes & (INTERSTITIAL | REWARDED_VIDEO)) != 0) {
            shown++;
        }
        View slot = activity.findViewById(bannerViewId);
        // Adds a labelled strip to an empty slot in place of an ad, where Appodeal puts a real
        // banner into the view set by setBannerViewId.
        if ((adTypes & 64) != 0 && slot instanceof ViewGroup && ((ViewGroup) slot).getChildCount() == 0) {
            TextView label = new TextView(activity);
            label.setText("Appodeal banner");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(0xFF3C7A3C);
            ((ViewGroup) slot).addView(label, ViewGroup.LayoutParams.MATCH_PARENT, Math.round(50 * activity.getResources().getDisplayMetrics().density));
        }
        post(new Runnable() {
            @Override
            public void run() {
                if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialShown();
                    interstitialCallbacks.onInterstitialClosed();
                }
                if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                    rewardedVideoCallbacks.onRewardedVideoShown();
                    // Always pays 1 "reward", where Appodeal pays only when the user watches the
                    // video through.
                    rewardedVideoCallbacks.onRewardedVideoFinished(1, "reward");
                    rewardedVideoCallbacks.onRewardedVideoClosed(true);
                }
                if ((adTypes & ANY_BANNER) != 0 && bannerCallbacks != null) {
                    bannerCallbacks.onBannerShown();
                }
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
