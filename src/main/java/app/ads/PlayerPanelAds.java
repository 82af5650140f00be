/*
 * Static helpers, one per ad network, that a panel calls through its map of networks. Each helper
 * starts that network's interstitial and registers the listener the panel supplied. The listener,
 * not the helper, plays the title after the ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClosed;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

import java.util.Map;
import java.util.function.Function;

import network.ApiProvider;

/**
 * The watch-ads button of the player's panels and of its up-next title: the settings' interstitial
 * network shows its ad, and the panel's listener for that network plays the title once the ad ends.
 * A network the panel has no listener for shows nothing, and nothing plays.
 */
public final class PlayerPanelAds {
    /**
     * The private constructor leaves the class with only static methods.
     */
    private PlayerPanelAds() {
    }

    /** Runs the panel's way of showing the ad of the settings' interstitial network. */
    public static void show(ApiProvider settings, Map<String, Runnable> ads) {
        // The map key is the text form of the setting, so a setting value of 5 selects the entry
        // under "5". A key with no entry yields null.
        Runnable ad = ads.get(String.valueOf(settings.getSettings().getInterstitialAdNetwork()));
        if (ad != null) {
            ad.run();
        }
    }

    /**
     * The same placement ID is used for both load and play, and ended hears the end of playback.
     */
    public static void vungle(ApiProvider settings, LoadAdCallback loaded, PlayAdCallback ended) {
        Vungle.loadAd(settings.getSettings().getVunglePlacementId(), loaded);
        Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(), ended);
    }

    /** The listener shows the interstitial once it is ready. */
    public static void ironSource(InterstitialListener listener) {
        // Both calls go to IronSource's static API, so the listener set here replaces any set
        // before.
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(listener);
    }

    public static void appodeal(Activity activity, InterstitialCallbacks callbacks) {
        Appodeal.show(activity, Appodeal.INTERSTITIAL);
        Appodeal.setInterstitialCallbacks(callbacks);
    }

    /** The MAX interstitial that the panel loaded when it was first shown; the listener is set either way. */
    public static void appLovin(MaxInterstitialAd ad, MaxAdListener listener) {
        // When the ad is not ready nothing shows in this call, but the listener is still attached
        // to the same ad object.
        if (ad.isReady()) {
            ad.showAd();
        }
        ad.setListener(listener);
    }

    public static void unity(Activity activity, IUnityAdsListener listener) {
        // Only the placement named "inter" is shown, and only when Unity reports ready; the
        // listener is added in both cases.
        if (UnityAdsImplementation.isReady()) {
            UnityAds.show(activity, "inter", null);
        }
        UnityAds.addListener(listener);
    }

    /** The listener, made for the ad, shows it once it loads. */
    public static void facebook(Context context, String placement, Function<com.facebook.ads.InterstitialAd, InterstitialAdListener> listener) {
        // A new ad object is built on each call. The function receives it so that the listener it
        // returns can show that same object once it loads.
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, placement);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener.apply(ad)).build());
    }

    public static void appNext(Context context, String placement, OnAdClosed closed) {
        // Each call makes a fresh Interstitial, and the closed callback is attached to that
        // instance after the load and show requests.
        Interstitial ad = new Interstitial(context, placement);
        ad.loadAd();
        ad.showAd();
        ad.setOnAdClosedCallback(closed);
    }

    /** The load callback shows the ad once it loads. */
    public static void admob(Context context, String unit, InterstitialAdLoadCallback loaded) {
        // Nothing is shown here: AdMob hands the loaded ad to the callback, which must show it.
        InterstitialAd.load(context, unit, new AdRequest.Builder().build(), loaded);
    }
}
