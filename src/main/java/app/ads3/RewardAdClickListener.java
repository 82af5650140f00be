/*
 * Starts a rewarded ad when clicked, using whichever network the remote settings name, for either
 * an anime details owner or a series owner. The constructor used fixes kind, and onClick casts
 * target back to that owner type to reach its context, settings and stored ad objects. Each
 * network branch loads or shows that network's ad and passes the episode, position and flag to a
 * network-specific listener that takes over when the ad reports its result. After the branch
 * chain, the dialog is dismissed whether or not any network matched.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.lanbevel.R;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AdErrorHandler;
import app.vallevo.listeners.AdDismissCallback;
import app.vallevo.listeners.AdLoadErrorListener;
import app.vallevo.listeners.EpisodeVideoRewardListener;
import app.vallevo.listeners.HostAdEndListener;
import app.vallevo.listeners.HostAppodealRewardListener;
import app.vallevo.listeners.HostRewardListener;
import app.vallevo.listeners.InterstitialListener2;
import app.vallevo.listeners.RewardedAdHostListener;
import app.vallevo.listeners.ValleVoPresenter;
import app.vallevo.listeners.StartAppAdListener;
import app.vallevo.listeners.UnityShowListener;
import callbacks.VideoEndedHandler;
import model.SeasonDetail;

public final class RewardAdClickListener implements View.OnClickListener {
    /**
     * Holds either owner type. It is cast according to kind, so kind and the stored type always
     * match because both are set by the same constructor.
     */
    public final Object target;
    public final SeasonDetail episode;
    public final int position;
    /**
     * Only forwarded to the ad listeners together with the episode and position; onClick does not
     * read it itself.
     */
    public final boolean autoPlay;
    public final Dialog dialog;
    // 0: anime details owner, 1: serie details owner
    public final int kind;

    public RewardAdClickListener(AdRewardHandler.AdRewardOwner owner, SeasonDetail ep, int pos, boolean flag, Dialog dlg) {
        kind = 0;
        target = owner;
        episode = ep;
        position = pos;
        autoPlay = flag;
        dialog = dlg;
    }

    public RewardAdClickListener(ValleVoPresenter.EpisodeAdRewardOwner owner, SeasonDetail ep, int pos, boolean flag, Dialog dlg) {
        kind = 1;
        target = owner;
        episode = ep;
        position = pos;
        autoPlay = flag;
        dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AdRewardHandler.AdRewardOwner owner = (AdRewardHandler.AdRewardOwner) target;
                SeasonDetail ep = episode;
                int pos = position;
                boolean flag = autoPlay;
                Dialog dlg = dialog;
                // Some names are compared with string resources and others with fixed literals.
                // Because the call is made on those non-null values, a null or unknown network
                // name matches no branch and the click only dismisses the dialog.
                String adNetwork = owner.handler.apiProvider.getSettings().getRewardedAdNetwork();
                if (owner.handler.context.getString(R.string.applovin).equals(adNetwork)) {
                    // The rewarded ad is stored on the handler, so it stays reachable after this
                    // click returns.
                    owner.handler.applovinAd = MaxRewardedAd.getInstance(
                        owner.handler.apiProvider.getSettings().getApplovinRewardUnitId(),
                        (AnimeDetailsActivity) owner.handler.context
                    );
                    owner.handler.applovinAd.loadAd();
                    // showAd runs only if isReady reports true right after loadAd; otherwise this
                    // click shows nothing from this network. The listener is attached after these
                    // calls.
                    if (owner.handler.applovinAd.isReady()) {
                        owner.handler.applovinAd.showAd();
                    }
                    owner.handler.applovinAd.setListener(new RewardedAdListener(owner, flag, ep, pos));
                } else if ("Vungle".equals(adNetwork)) {
                    // The load listener gets only the owner, while the play listener also carries
                    // the episode data needed after the ad ends.
                    Vungle.loadAd(
                        owner.handler.apiProvider.getSettings().getVungleRewardPlacementId(),
                        new RewardAdListener(owner)
                    );
                    Vungle.playAd(
                        owner.handler.apiProvider.getSettings().getVungleRewardPlacementId(),
                        new AdConfig(),
                        new RewardVideoListener(owner, flag, ep, pos)
                    );
                } else if ("AppNext".equals(adNetwork)) {
                    // A new AppNext video object is made on every click. The loaded, opened,
                    // clicked, error and video-ended callbacks are shared static instances, and
                    // only the close callback carries this episode's data.
                    RewardedVideo rewardedVideo = new RewardedVideo(
                        owner.handler.context,
                        owner.handler.apiProvider.getSettings().getAppNextPlacementId()
                    );
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.animeInstance);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.animeInstance);
                    rewardedVideo.setOnAdClickedCallback(AdClickHandler.EPISODE);
                    rewardedVideo.setOnAdClosedCallback(new DelayedCloseCallback(owner, flag, ep, pos));
                    rewardedVideo.setOnAdErrorCallback(AdErrorListener.handlerInstance);
                    rewardedVideo.setOnVideoEndedCallback(TypedDispatcher.typeZero);
                } else if ("Ironsource".equals(adNetwork)) {
                    // The ad is shown by placement name and then a global rewarded listener is
                    // registered that carries this episode's data.
                    IronSource.showRewardedVideo(owner.handler.apiProvider.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(
                        new IronSourceRewardListener(owner, flag, ep, pos)
                    );
                } else if (owner.handler.context.getString(R.string.startapp).equals(adNetwork)) {
                    // A new StartApp ad replaces the one stored on the handler. The video listener
                    // is set before loading, and the same listener class is used again in the
                    // AdMob branch with last argument 1 instead of 0.
                    owner.handler.startAppAd = new StartAppAd(owner.handler.context);
                    owner.handler.startAppAd.setVideoListener(
                        new RewardVideoListener2(owner, flag, ep, pos, 0)
                    );
                    owner.handler.startAppAd.loadAd(
                        StartAppAd.AdMode.REWARDED_VIDEO,
                        new StartAppAdForwarder(owner)
                    );
                } else if (owner.handler.context.getString(R.string.unityads).equals(adNetwork)) {
                    // Unity ads are shown only when the SDK reports ready; if not, the click just
                    // dismisses the dialog.
                    if (UnityAdsImplementation.isReady()) {
                        UnityAds.show(
                            (AnimeDetailsActivity) owner.handler.context,
                            owner.handler.apiProvider.getSettings().getUnityRewardPlacementId(),
                            new UnityAdsShowCallback(owner, flag, ep, pos)
                        );
                    }
                } else if (owner.handler.context.getString(R.string.admob).equals(adNetwork)) {
                    // The AdMob rewarded ad is expected to have been loaded into the handler
                    // before this click; if it is still null, a short toast is shown instead of an
                    // ad.
                    if (owner.handler.admobAd == null) {
                        Toast.makeText(
                            owner.handler.context,
                            "The rewarded ad wasn't ready yet",
                            Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        // The full-screen callback is set before show, and the reward listener
                        // passed to show carries the episode data.
                        owner.handler.admobAd.setFullScreenContentCallback(
                            new AdFullScreenCallback(owner)
                        );
                        owner.handler.admobAd.show(
                            (AnimeDetailsActivity) owner.handler.context,
                            new RewardVideoListener2(owner, flag, ep, pos, 1)
                        );
                    }
                } else if (owner.handler.context.getString(R.string.appodeal).equals(adNetwork)) {
                    // Appodeal is shown first and its rewarded callbacks are registered afterwards
                    // with this episode's data.
                    Appodeal.show(
                        (AnimeDetailsActivity) owner.handler.context,
                        128
                    );
                    Appodeal.setRewardedVideoCallbacks(
                        new AppodealRewardListener(owner, flag, ep, pos)
                    );
                } else if (owner.handler.context.getString(R.string.facebook).equals(adNetwork)) {
                    // A Facebook interstitial is created for each click. Its listener receives the
                    // ad object itself along with the episode data, and the listener is attached
                    // through the load config built here.
                    InterstitialAd interstitialAd = new InterstitialAd(
                        owner.handler.context,
                        owner.handler.apiProvider.getSettings().getFacebookPlacementId()
                    );
                    InterstitialAdCallback callback =
                        new InterstitialAdCallback(owner, interstitialAd, flag, ep, pos);
                    interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                            .withAdListener(callback)
                            .build()
                    );
                }
                // This dismissal runs after every branch, including when no network matched.
                dlg.dismiss();
                break;
            }
            default: {
                // This path is reached for kind 1. It reads settings through the presenter's
                // settingsManager instead of an apiProvider, and every activity cast targets
                // ValleVoActivity.
                ValleVoPresenter.EpisodeAdRewardOwner owner =
                        (ValleVoPresenter.EpisodeAdRewardOwner) target;
                SeasonDetail ep = episode;
                int pos = position;
                boolean flag = autoPlay;
                Dialog dlg = dialog;
                // A null or unknown network name again matches no branch and leads straight to the
                // dismissal below.
                String adNetwork = owner.presenter.settingsManager.getSettings().getRewardedAdNetwork();
                if (owner.presenter.context.getString(R.string.applovin).equals(adNetwork)) {
                    // Same steps as the anime path, with the context cast to ValleVoActivity.
                    owner.presenter.applovinAd = MaxRewardedAd.getInstance(
                        owner.presenter.settingsManager.getSettings().getApplovinRewardUnitId(),
                        (ValleVoActivity) owner.presenter.context
                    );
                    // As in the anime path, showAd runs only if isReady is already true right
                    // after loadAd.
                    owner.presenter.applovinAd.loadAd();
                    if (owner.presenter.applovinAd.isReady()) {
                        owner.presenter.applovinAd.showAd();
                    }
                    owner.presenter.applovinAd.setListener(new RewardedAdHostListener(owner, flag, ep, pos));
                } else if ("Vungle".equals(adNetwork)) {
                    Vungle.loadAd(
                        owner.presenter.settingsManager.getSettings().getVungleRewardPlacementId(),
                        new AdLoadErrorListener(owner)
                    );
                    Vungle.playAd(
                        owner.presenter.settingsManager.getSettings().getVungleRewardPlacementId(),
                        new AdConfig(),
                        new HostAdEndListener(owner, flag, ep, pos)
                    );
                } else if ("AppNext".equals(adNetwork)) {
                    // The close callback carries the episode data, and the remaining AppNext
                    // callbacks are the shared series instances.
                    RewardedVideo rewardedVideo = new RewardedVideo(
                        owner.presenter.context,
                        owner.presenter.settingsManager.getSettings().getAppNextPlacementId()
                    );
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.seriesInstance);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.seriesInstance);
                    rewardedVideo.setOnAdClickedCallback(AdClickHandler.SERIE_DETAILS);
                    rewardedVideo.setOnAdClosedCallback(new DelayedCloseCallback(owner, flag, ep, pos));
                    rewardedVideo.setOnAdErrorCallback(AdErrorHandler.SERIE_DETAILS);
                    rewardedVideo.setOnVideoEndedCallback(VideoEndedHandler.serieInstance);
                } else if ("Ironsource".equals(adNetwork)) {
                    // This registers the series-side IronSource listener, which replaces any
                    // global rewarded listener set earlier.
                    IronSource.showRewardedVideo(owner.presenter.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(
                        new HostRewardListener(owner, flag, ep, pos)
                    );
                } else if (owner.presenter.context.getString(R.string.startapp).equals(adNetwork)) {
                    // The last argument of the StartApp video listener is 0 here and 1 in the
                    // AdMob branch below.
                    owner.presenter.startAppAd = new StartAppAd(owner.presenter.context);
                    owner.presenter.startAppAd.setVideoListener(
                        new EpisodeVideoRewardListener(owner, flag, ep, pos, 0)
                    );
                    owner.presenter.startAppAd.loadAd(
                        StartAppAd.AdMode.REWARDED_VIDEO,
                        new StartAppAdListener(owner)
                    );
                } else if (owner.presenter.context.getString(R.string.unityads).equals(adNetwork)) {
                    // This path shows the Unity ad without a readiness check and uses the
                    // series-side show listener.
                    UnityAds.show(
                        (ValleVoActivity) owner.presenter.context,
                        owner.presenter.settingsManager.getSettings().getUnityRewardPlacementId(),
                        new UnityShowListener(owner, flag, ep, pos)
                    );
                } else if (owner.presenter.context.getString(R.string.admob).equals(adNetwork)) {
                    // A null AdMob ad on the presenter means nothing has been loaded yet, so only
                    // a toast is shown.
                    if (owner.presenter.admobAd == null) {
                        Toast.makeText(
                            owner.presenter.context,
                            "The rewarded ad wasn't ready yet",
                            Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        owner.presenter.admobAd.setFullScreenContentCallback(
                            new AdDismissCallback(owner)
                        );
                        owner.presenter.admobAd.show(
                            (ValleVoActivity) owner.presenter.context,
                            new EpisodeVideoRewardListener(owner, flag, ep, pos, 1)
                        );
                    }
                } else if (owner.presenter.context.getString(R.string.appodeal).equals(adNetwork)) {
                    // Appodeal callbacks are registered after show, using the series-side
                    // listener.
                    Appodeal.show(
                        (ValleVoActivity) owner.presenter.context,
                        128
                    );
                    Appodeal.setRewardedVideoCallbacks(
                        new HostAppodealRewardListener(owner, flag, ep, pos)
                    );
                } else if (owner.presenter.context.getString(R.string.facebook).equals(adNetwork)) {
                    // The series-side interstitial listener receives the ad object along with the
                    // episode data, and it is attached through the load config.
                    InterstitialAd interstitialAd = new InterstitialAd(
                        owner.presenter.context,
                        owner.presenter.settingsManager.getSettings().getFacebookPlacementId()
                    );
                    InterstitialListener2 listener =
                        new InterstitialListener2(owner, interstitialAd, flag, ep, pos);
                    interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build()
                    );
                }
                // As in the anime path, the dialog is dismissed no matter which branch ran.
                dlg.dismiss();
                break;
            }
        }
    }
}
