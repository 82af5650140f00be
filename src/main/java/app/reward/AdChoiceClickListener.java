/*
 * Handles a click in a choice dialog attached to a media result. Mode 0 shows a rewarded ad from
 * whichever network the settings name. Every other mode opens a link through AppUtils. For mode 0,
 * each network gets a listener built from the same handler, type code and media. When that network
 * reports its completion event, the listener runs the matching download, play, open or stream
 * action on the handler. The ad objects live on the handler's adapter, which several listeners
 * read and reset. The dialog is closed in every branch right after the ad or link call is made,
 * without waiting for an ad result.
 */
package app.reward;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads2.AppUtils;
import app.ads3.TypedDispatcher;
import app.ads3.AdClickListener;
import app.ui.media.AdErrorListener;
import app.ads3.AdLoadedListener;
import app.ads3.AdOpenedListener;
import app.reward.AdClosedCallback;

public final class AdChoiceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the rewarded-ad flow, 1 calls openLink, and any other
     * value calls openLinkInApp.
     */
    public final
    int mode;
    public final
    SearchResultsAdapter.MediaPlayHandler owner;
    public final
    Media media;
    /**
     * Action code passed on to the ad listeners and AppUtils. The listeners map "0" to download,
     * "1" to play, "2" to open and "streaming" to stream.
     */
    public final
    String type;
    public final
    Dialog dialog;

    /**
     * Fixes the mode at 0, so a listener built this way always runs the rewarded-ad flow. The type
     * and media arguments come in the opposite order from the five-argument constructor.
     */
    public AdChoiceClickListener(SearchResultsAdapter.MediaPlayHandler resultsController, Media media, String str, Dialog dialog) {
        this.mode = 0;
        this.owner = resultsController;
        this.media = media;
        this.type = str;
        this.dialog = dialog;
    }

    /**
     * Takes the mode explicitly; passing 0 gives the same behaviour as the four-argument
     * constructor.
     */
    public AdChoiceClickListener(SearchResultsAdapter.MediaPlayHandler resultsController, String str, Media media, Dialog dialog, int i) {
        this.mode = i;
        this.owner = resultsController;
        this.type = str;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchResultsAdapter.MediaPlayHandler resultsController = this.owner;
                Media media = this.media;
                String str = this.type;
                Dialog dialog = this.dialog;
                // The configured network name is compared with string resources in a fixed order.
                // A name that matches none of them shows no ad, yet the dialog is still dismissed
                // below.
                String adsnetwork = resultsController.adapter.settingsManager.getSettings().getRewardedAdNetwork();
                if (resultsController.adapter.context.getString(R.string.applovin).equals(adsnetwork)) {
                    // showAd runs only if an ad is already loaded, but the listener is set either
                    // way. Its onAdHidden reloads, so a later click can find an ad ready.
                    if (resultsController.adapter.appLovinAd.isReady()) {
                        resultsController.adapter.appLovinAd.showAd();
                    }
                    resultsController.adapter.appLovinAd.setListener(new AppLovinRewardListener(resultsController, str, media));
                } else if (resultsController.adapter.context.getString(R.string.vungle).equals(adsnetwork)) {
                    // The same settings placement id is used for both the load and the play call.
                    // Only the play callback carries the action.
                    Vungle.loadAd(resultsController.adapter.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadCallback(resultsController));
                    Vungle.playAd(resultsController.adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener(resultsController, str, media));
                } else if (resultsController.adapter.context.getString(R.string.ironsource).equals(adsnetwork)) {
                    IronSource.showRewardedVideo(resultsController.adapter.settingsManager.getSettings().getIronSourcePlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(resultsController, str, media));
                } else if (resultsController.adapter.context.getString(R.string.appnext).equals(adsnetwork)) {
                    // A new Appnext video is created on each click. The closed callback carries
                    // the action, while the error callback gets only the handler.
                    RewardedVideo rewardedVideo = new RewardedVideo(resultsController.adapter.context, resultsController.adapter.settingsManager.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.streamingInstance);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.streamingInstance);
                    rewardedVideo.setOnAdClickedCallback(AdClickListener.streamingInstance);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedCallback(resultsController, str, media));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener(resultsController));
                    rewardedVideo.setOnVideoEndedCallback(TypedDispatcher.typeOne);
                } else if (resultsController.adapter.context.getString(R.string.startapp).equals(adsnetwork)) {
                    // The video listener is set before loading, so it is in place when
                    // StartAppAdListener shows the ad on receipt. A failed load shows an error
                    // dialog instead.
                    resultsController.adapter.startAppAd.setVideoListener(new RewardedVideoCallback(resultsController, str, media, 1));
                    resultsController.adapter.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(resultsController));
                } else if (resultsController.adapter.context.getString(R.string.unityads).equals(adsnetwork)) {
                    // If Unity Ads is not ready, nothing is shown and no listener is registered.
                    // The context must be a BaseActivity, or the cast throws.
                    if (UnityAdsImplementation.isReady()) {
                        UnityAds.show((BaseActivity) resultsController.adapter.context, "rewardedVideo", new UnityAdsShowListener(resultsController, str, media));
                    }
                } else if (resultsController.adapter.context.getString(R.string.admob).equals(adsnetwork)) {
                    RewardedAd rewardedAd = resultsController.adapter.rewardedAd;
                    // The field is null when no ad has loaded, or after AdMobFullScreenCallback
                    // clears it on dismissal or show failure. In that case the user gets a toast
                    // instead of an ad.
                    if (rewardedAd == null) {
                        Toast.makeText(resultsController.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(resultsController));
                        resultsController.adapter.rewardedAd.show((BaseActivity) resultsController.adapter.context, new RewardedVideoCallback(resultsController, str, media, 0));
                    }
                } else if (resultsController.adapter.context.getString(R.string.facebook).equals(adsnetwork)) {
                    // The interstitial is loaded here and shown by its listener's onAdLoaded. The
                    // action runs when the ad is dismissed, not on a reward event.
                    InterstitialAd interstitialAd = new InterstitialAd(resultsController.adapter.context, resultsController.adapter.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(resultsController, interstitialAd, str, media);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                } else if (resultsController.adapter.context.getString(R.string.appodeal).equals(adsnetwork)) {
                    // Appodeal is asked to show before the callbacks are set.
                    // onRewardedVideoFinished on those callbacks runs the action.
                    Appodeal.show((BaseActivity) resultsController.adapter.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(resultsController, str, media));
                }
                // dismiss removes the dialog, whereas the link branches below use hide, which
                // keeps it so it can be shown again.
                dialog.dismiss();
                return;
            case 1:
                SearchResultsAdapter.MediaPlayHandler resultsController2 = this.owner;
                String str2 = this.type;
                Media media2 = this.media;
                Dialog dialog2 = this.dialog;
                // Passes the same type code, media and settings manager to AppUtils as the ad path
                // gives its listeners.
                AppUtils.openLink(resultsController2.adapter.context, str2, media2, resultsController2.adapter.settingsManager);
                dialog2.hide();
                return;
            default:
                SearchResultsAdapter.MediaPlayHandler resultsController3 = this.owner;
                String str3 = this.type;
                Media media3 = this.media;
                Dialog dialog3 = this.dialog;
                AppUtils.openLinkInApp(resultsController3.adapter.context, str3, media3, resultsController3.adapter.settingsManager);
                dialog3.hide();
                return;
        }
    }
}
