/*
 * Static wrappers around three rewarded-ad libraries. The AppLovin and StartApp loaders return an
 * ad that is already loading, which the caller keeps and later passes to the matching show. The
 * AdMob loader hands its ad over only through a callback once loading succeeds. Nothing is cached
 * here; the caller owns every ad between calls.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lanbevel.data.model.settings.Settings;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.function.Consumer;

/**
 * The AppLovin and StartApp rewarded ads of the title pages' watch-ads gates: loaded with the page,
 * shown to the page's listener, and loaded again for its next gate (AppLovin's once its listener
 * sees the ad hidden).
 */
public final class RewardedAds {
    private RewardedAds() {
    }

    public static MaxRewardedAd loadAppLovin(Activity activity, Settings settings) {
        // getInstance gives the library's ad object for the settings' unit id, and loadAd starts
        // fetching at once so the ad may be ready before the first gate.
        MaxRewardedAd ad = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), activity);
        ad.loadAd();
        return ad;
    }

    /** Shows the AppLovin ad to the listener, if it has loaded. */
    public static void show(MaxRewardedAd ad, MaxRewardedAdListener listener) {
        // The listener is attached before the readiness check, so even when nothing is shown now,
        // later events of this ad reach the same listener.
        ad.setListener(listener);
        // An ad that has not finished loading is skipped without any callback from here, so the
        // caller's gate simply stays closed.
        if (ad.isReady()) {
            ad.showAd();
        }
    }

    public static StartAppAd loadStartApp(Activity activity) {
        StartAppAd ad = new StartAppAd(activity);
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, null);
        return ad;
    }

    /** Shows the StartApp video, whose completion goes to the listener, and loads the next. */
    public static void show(StartAppAd ad, VideoListener listener) {
        // Unlike the AppLovin path, showAd runs with no readiness check, and a new load starts
        // straight after it so the next gate has a video.
        ad.setVideoListener(listener);
        ad.showAd();
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, null);
    }

    /** Loads the AdMob rewarded ad of the settings' unit and hands it to loaded. */
    public static void loadAdMob(Context context, Settings settings, Consumer<RewardedAd> loaded) {
        // Only onAdLoaded is overridden, so a failed load never calls loaded and the caller keeps
        // whatever ad it already held.
        RewardedAd.load(context, settings.getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loaded.accept(ad);
            }
        });
    }
}
