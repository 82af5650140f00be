// Stand-in for StartApp's StartAppAd: loading reports success; showing (loaded or not) reports displayed, the completed video for rewarded ads, then hidden.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    /** How many ads this stand-in has been asked to show (and has shown): what tests read. */
    public static int shown;
    private VideoListener videoListener;
    private AdMode adMode = AdMode.AUTOMATIC;

    public StartAppAd(Context context) {
    }

    public enum AdMode {
        AUTOMATIC,
        REWARDED_VIDEO
    }

    public static void showAd(Context context) {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    /**
     * Unlike StartApp's loadAd, which fetches an ad over the network and may call
     * onFailedToReceiveAd, this stub always reports onReceiveAd on the main thread.
     */
    public void loadAd(AdMode mode, final AdEventListener listener) {
        this.adMode = mode;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean showAd() {
        return showAd((AdDisplayListener) null);
    }

    public boolean showAd(final AdDisplayListener listener) {
        shown++;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.adDisplayed(StartAppAd.this);
                }
                if (adMode == AdMode.REWARDED_VIDEO && videoListener != null) {
                    videoListener.onVideoCompleted();
                }
                if (listener != null) {
                    listener.adHidden(StartAppAd.this);
                }
            }
        });
        return true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
