// Stand-in for Unity Ads' UnityAds entry point: no network; showing reports start then completion to the show listener and to every added listener.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
    /** How many ads this stand-in has been asked to show (and has shown): what tests read. */
    public static int shown;
    private static final List<IUnityAdsListener> LISTENERS = new ArrayList<>();

    private UnityAds() {
    }

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        INTERNAL_ERROR
    }

    public enum UnityAdsShowError {
        INTERNAL_ERROR
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static synchronized void addListener(IUnityAdsListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    /**
     * Unity Ads' show can fail through onUnityAdsShowFailure, for example before initialization or
     * loading; this stub never fails and ignores the activity.
     */
    public static void show(Activity activity, final String placementId, final IUnityAdsShowListener showListener) {
        shown++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<IUnityAdsListener> listeners;
                synchronized (UnityAds.class) {
                    listeners = new ArrayList<>(LISTENERS);
                }
                if (showListener != null) {
                    showListener.onUnityAdsShowStart(placementId);
                }
                for (IUnityAdsListener listener : listeners) {
                    listener.onUnityAdsStart(placementId);
                }
                if (showListener != null) {
                    showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
                }
                for (IUnityAdsListener listener : listeners) {
                    listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            }
        });
    }
}
