// Stand-in for the Smaato SDK's InterstitialEventsCache (not served): keeps each ad key's events and hands loads to the listener.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both load helpers only call onAdLoaded; e drops the key's event list and ignores the error.
 */
public class InterstitialEventsCache {
    public final Map<String, List<AdEvent>> events = new HashMap<>();

    public static void b(InterstitialEventsCache cache, String key, AdEvent event) {
        cache.events.computeIfAbsent(key, k -> new ArrayList<>()).add(event);
    }

    public static void a(InterstitialEventsCache cache, EventListener listener, InterstitialAdPresenter presenter) {
        listener.onAdLoaded(presenter);
    }

    public static void d(InterstitialEventsCache cache, EventListener listener, InterstitialCsmAdPresenter presenter) {
        listener.onAdLoaded(presenter);
    }

    public static void e(InterstitialEventsCache cache, String key, InterstitialRequestError error) {
        cache.events.remove(key);
    }
}
