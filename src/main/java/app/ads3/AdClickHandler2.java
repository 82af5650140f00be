/*
 * A single View.OnClickListener that holds ten different click actions. Each constructor fixes
 * kind and stores its caller and three arguments in the untyped fields target, payload, index and
 * extra. onClick switches on kind and casts those fields back to the types that constructor took,
 * so each constructor must stay paired with its case. Kinds 0, 1 and 6 through 9 send the chosen
 * quality option's URL to one external video app with an ACTION_VIEW intent, and open its store
 * page if that fails. Kinds 2 and 5 start an episode and hide the dialog. Kinds 3 and 4 start an
 * ad from the network named in the settings and then dismiss the dialog.
 */
package app.ads3;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.animes.QualityPickerCallback;
import com.lanbevel.ui.animes.QualityPickerFallbackCallback;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import app.ui.media.AdCloseHandler;
import app.ui.media.RewardedAdEpisodeListener;
import app.ui.media.RewardedVideoCallbackListener;
import app.ui.media.EpisodeDialogHelper;
import app.ui.media.HomeAdapter;
import app.ui.media.StartAppListener;
import app.playback.CastMenuAnimes;
import app.playback.CastMenuEpisodeA;
import app.playback.CastMenuSeries;
import playback.CastQualityMenu;
import app.player.AdDisplayedListener;
import app.player.AdEndListener;
import app.player.InterstitialEndListener;
import app.player.IronSourceInterstitialListener;
import app.player.NoOpAdListener;
import quality.QualityOption;
import details.MovieDetailResponse;
import app.reward.SearchResultsAdapter;
import app.ads2.AppUtils;

/**
 * Click listener shared by several dialogs; {@code kind} selects the action.
 */
public final class AdClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The constructors set it to 0 through 9, and kind 9 is handled
     * by the default branch, which treats target as a CastQualityMenu.
     */
    public final int kind;
    /**
     * The caller the click acts for, kept as Object. onClick casts it to the type its constructor
     * took, so a kind that does not match the stored type throws ClassCastException.
     */
    public final Object target;
    /**
     * Holds the quality option list, a LatestEpisodes, a MovieDetailResponse or a Media item,
     * depending on kind.
     */
    public final Object payload;
    /**
     * The position in the option list for the cast kinds, or the episode number for kinds 2 to 5.
     * In both cases it is used as a list index, so it must be within range.
     */
    public final int index;
    /**
     * Holds a History record, a Dialog or an array of labels, depending on kind.
     */
    public final Object extra;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: { // Open the stream in Web Video Caster
                QualityPickerCallback self = (QualityPickerCallback) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) payload;
                // options.get(item) throws IndexOutOfBoundsException when item is outside the
                // list.
                int item = index;
                History history = (History) extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(options.get(item).url), "video/*");
                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is not installed, which the catch below
                // handles.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                // Referer and User-Agent from the settings go with the stream, so the
                // receiving player can send the same headers.
                bundle.putString("Referer", self.activityHolder.outer.settingsManager.getSettings().getReferer());
                bundle.putString("User-Agent", self.activityHolder.outer.settingsManager.getSettings().getUserAgent());
                // The same header Bundle is attached under two keys: the Android HTTP headers
                // extra and a plain "headers" key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    self.activityHolder.outer.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When the app is missing, a market URI for the same package is opened
                    // instead, which Android passes to an installed store app.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    self.activityHolder.outer.startActivity(i);
                }
                return;
            }
            case 1: { // Open the stream in Web Video Caster
                // Does the same as kind 0, but the caller is the fallback quality picker callback.
                // The intent, the headers and the store fallback are built the same way.
                QualityPickerFallbackCallback self = (QualityPickerFallbackCallback) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) payload;
                int item = index;
                History history = (History) extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(options.get(item).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                bundle.putString("Referer", self.activityHolder.outer.settingsManager.getSettings().getReferer());
                bundle.putString("User-Agent", self.activityHolder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    self.activityHolder.outer.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    self.activityHolder.outer.startActivity(i);
                }
                return;
            }
            case 2: {
                EpisodeDialogHelper.EpisodeDialogItem self = (EpisodeDialogHelper.EpisodeDialogItem) target;
                LatestEpisodes episodeItem = (LatestEpisodes) payload;
                int episodeNumber = index;
                Dialog dialog = (Dialog) extra;
                // The season number is read from the episode item itself, while the episode number
                // is the one captured when this listener was built.
                self.onEpisodeClick(episodeItem, episodeItem.getSeasonNumber(), episodeNumber);
                // hide() only hides the dialog; it does not dismiss it.
                dialog.hide();
                return;
            }
            case 3: {
                HomeAdapter.HomeAdapterHolder self = (HomeAdapter.HomeAdapterHolder) target;
                LatestEpisodes episodeItem = (LatestEpisodes) payload;
                int episodeNumber = index;
                Dialog dialog = (Dialog) extra;
                // The rewarded network name comes from the settings and is compared with fixed
                // names. A name that matches none of them starts no ad, but the dialog is still
                // dismissed below.
                String network = self.outer.prefs.getSettings().getRewardedAdNetwork();
                // Show AppLovin ad if configured
                if (self.outer.context.getString(R.string.applovin).equals(network)) {
                    // The AppLovin ad is shown only if it is ready, but the episode listener is
                    // attached in both cases.
                    if (self.outer.applovinAd.isReady()) {
                        self.outer.applovinAd.showAd();
                    }
                    self.outer.applovinAd.setListener(new RewardedAdEpisodeListener(self, episodeItem, episodeNumber));
                } else if ("Vungle".equals(network)) {
                    self.showVungle(episodeItem, episodeNumber);
                } else if ("Ironsource".equals(network)) {
                    self.showIronsource(episodeItem, episodeNumber);
                } else if ("AppNext".equals(network)) {
                    self.showAppNext(episodeItem, episodeNumber);
                } else if ("StartApp".equals(network)) {
                    // Each network's listener receives the holder, the episode item and the
                    // episode number, so the ad callback has what it needs for this episode.
                    self.outer.startAppAd.showAd(new StartAppListener(self, episodeItem, episodeNumber));
                } else if ("UnityAds".equals(network)) {
                    self.showUnityAds(episodeItem, episodeNumber);
                } else if ("Admob".equals(network)) {
                    self.showAdmob(episodeItem, episodeNumber);
                } else if ("Facebook".equals(network)) {
                    self.showFacebook(episodeItem, episodeNumber);
                } else if ("Appodeal".equals(network)) {
                    // Appodeal.show takes an activity, so the holder's context is cast to
                    // BaseActivity. Any other context type throws ClassCastException.
                    Appodeal.show((BaseActivity) self.outer.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbackListener(self, episodeItem, episodeNumber));
                } else if ("Auto".equals(network)) {
                    // Auto picks one of seven networks at random. For example, nextInt returning 4
                    // shows Vungle.
                    switch (new Random().nextInt(7)) {
                        case 0:
                            self.outer.startAppAd.showAd(new StartAppListener(self, episodeItem, episodeNumber));
                            break;
                        case 1:
                            self.showUnityAds(episodeItem, episodeNumber);
                            break;
                        case 2:
                            Appodeal.show((BaseActivity) self.outer.context, Appodeal.REWARDED_VIDEO);
                            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbackListener(self, episodeItem, episodeNumber));
                            break;
                        case 3:
                            self.showFacebook(episodeItem, episodeNumber);
                            break;
                        case 4:
                            self.showVungle(episodeItem, episodeNumber);
                            break;
                        case 5:
                            self.showAppNext(episodeItem, episodeNumber);
                            break;
                        case 6:
                            self.showIronsource(episodeItem, episodeNumber);
                            break;
                        default:
                            self.showAdmob(episodeItem, episodeNumber);
                            break;
                    }
                }
                // The dialog is dismissed as soon as the ad has been started, without waiting for
                // the ad's callback.
                dialog.dismiss();
                return;
            }
            case 4: {
                EasyPlexMainPlayer self = (EasyPlexMainPlayer) target;
                MovieDetailResponse episodeItem = (MovieDetailResponse) payload;
                int episodeNumber = index;
                Dialog dialog = (Dialog) extra;
                // The interstitial network is read from the player's settings. An unmatched name
                // starts no ad, and the dialog is still dismissed.
                String network = self.settings.get().getInterstitialAdNetwork();
                if ("Vungle".equals(network)) {
                    // Vungle load and play both use the same placement ID from the settings. Only
                    // the play listener carries the episode.
                    Vungle.loadAd(self.settings.get().getVunglePlacementId(), new NoOpAdListener(self));
                    Vungle.playAd(self.settings.get().getVunglePlacementId(), new AdConfig(), new AdEndListener(self, episodeItem, episodeNumber));
                } else if ("Ironsource".equals(network)) {
                    // The IronSource interstitial is loaded first, and the listener carrying the
                    // episode is registered after that.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener(self, episodeItem, episodeNumber));
                } else if ("AppNext".equals(network)) {
                    // Show AppNext ad
                    Interstitial interstitialAd = new Interstitial(self, self.settings.get().getAppnextPlacementId());
                    interstitialAd.loadAd();
                    interstitialAd.showAd();
                    // The loaded, opened, clicked and error callbacks are shared static instances.
                    // Only the close callback is built with this episode.
                    interstitialAd.setOnAdLoadedCallback(AdLoadedListener.playerInstance);
                    interstitialAd.setOnAdOpenedCallback(AdOpenedListener.playerInstance);
                    interstitialAd.setOnAdClickedCallback(AdClickHandler.PLAYER);
                    interstitialAd.setOnAdClosedCallback(new AdCloseHandler(self, episodeItem, episodeNumber));
                    interstitialAd.setOnAdErrorCallback(AdErrorListener.playerInstance);
                } else if ("StartApp".equals(network)) {
                    self.startAppAd.showAd(new AdDisplayedListener(self, episodeItem, episodeNumber));
                } else if ("Admob".equals(network)) {
                    // Play admob ad
                    self.showAdmob(episodeItem, episodeNumber);
                } else if ("Facebook".equals(network)) {
                    // Play facebook ad
                    self.showFacebook(episodeItem, episodeNumber);
                } else if ("Appodeal".equals(network)) {
                    // Show Appodeal ad
                    Appodeal.show(self, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(new InterstitialEndListener(self, episodeItem, episodeNumber));
                } else if ("Auto".equals(network)) {
                    // Pick a network at random
                    switch (new Random().nextInt(3)) {
                        case 0:
                            self.startAppAd.showAd(new AdDisplayedListener(self, episodeItem, episodeNumber));
                            break;
                        case 1:
                            self.showFacebook(episodeItem, episodeNumber);
                            break;
                        case 2:
                            // Show Appodeal ad
                            Appodeal.show(self, Appodeal.INTERSTITIAL);
                            Appodeal.setInterstitialCallbacks(new InterstitialEndListener(self, episodeItem, episodeNumber));
                            break;
                        default:
                            self.showAdmob(episodeItem, episodeNumber);
                            break;
                    }
                }
                dialog.dismiss();
                return;
            }
            case 5: {
                SearchResultsAdapter.MediaPlayHandler self = (SearchResultsAdapter.MediaPlayHandler) target;
                Media episodeItem = (Media) payload;
                int episodeNumber = index;
                Dialog dialog = (Dialog) extra;
                // Plays from the first file group's first season. The episode number indexes that
                // season's video list, so an empty group or season list, or a number out of range,
                // throws.
                AppUtils.play(self.adapter.context, episodeItem.getFileGroups().get(0).getSeasons()
                        .get(0).getVideos().get(episodeNumber).getLink(), episodeItem.getFileGroups()
                        .get(0).getSeasons().get(0), self.adapter.settingsManager);
                // hide() only hides the dialog; it does not dismiss it.
                dialog.hide();
                return;
            }
            case 6: {
                // Kinds 6 through 9 differ only in the caller type. Each sends the chosen URL to
                // the same package without headers and puts the whole items array under the title
                // extra.
                CastMenuAnimes self = (CastMenuAnimes) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) payload;
                int item = index;
                CharSequence[] items = (CharSequence[]) extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(options.get(item).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", items);
                // Throws NullPointerException when the owner is null, before any intent is built
                // into an activity launch.
                Objects.requireNonNull(self.holder.parent.owner);
                try {
                    self.holder.parent.owner.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // If the package is missing, its store page is opened through a market URI.
                    self.holder.parent.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
                }
                return;
            }
            case 7: {
                CastMenuSeries self = (CastMenuSeries) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) payload;
                int item = index;
                CharSequence[] items = (CharSequence[]) extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(options.get(item).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", items);
                Objects.requireNonNull(self.holder.parent.owner);
                try {
                    self.holder.parent.owner.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    self.holder.parent.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
                }
                return;
            }
            case 8: {
                CastMenuEpisodeA self = (CastMenuEpisodeA) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) payload;
                int item = index;
                CharSequence[] items = (CharSequence[]) extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(options.get(item).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", items);
                Objects.requireNonNull(self.holder.parent.owner);
                try {
                    self.holder.parent.owner.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    self.holder.parent.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
                }
                return;
            }
            default: {
                // Reached for kind 9, which only the CastQualityMenu constructor sets.
                CastQualityMenu self = (CastQualityMenu) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) payload;
                int item = index;
                CharSequence[] items = (CharSequence[]) extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(options.get(item).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", items);
                Objects.requireNonNull(self.holder.parent.owner);
                try {
                    self.holder.parent.owner.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    self.holder.parent.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
                }
                return;
            }
        }
    }

    /**
     * Kind 0: the quality picker callback, the option list, the chosen position and the History
     * record that supplies the title and poster.
     */
    public AdClickHandler2(QualityPickerCallback self, ArrayList<QualityOption> options, int item, History history) {
        kind = 0;
        target = self;
        payload = options;
        index = item;
        extra = history;
    }

    /**
     * Kind 1: the same arguments as kind 0, for the fallback picker callback.
     */
    public AdClickHandler2(QualityPickerFallbackCallback self, ArrayList<QualityOption> options, int item, History history) {
        kind = 1;
        target = self;
        payload = options;
        index = item;
        extra = history;
    }

    /**
     * Kind 2: plays the episode through the episode dialog item, then hides the dialog.
     */
    public AdClickHandler2(EpisodeDialogHelper.EpisodeDialogItem self, LatestEpisodes episodeItem, int episodeNumber, Dialog dialog) {
        kind = 2;
        target = self;
        payload = episodeItem;
        index = episodeNumber;
        extra = dialog;
    }

    /**
     * Kind 3: starts a rewarded ad chosen by the settings for the home adapter holder.
     */
    public AdClickHandler2(HomeAdapter.HomeAdapterHolder self, LatestEpisodes episodeItem, int episodeNumber, Dialog dialog) {
        kind = 3;
        target = self;
        payload = episodeItem;
        index = episodeNumber;
        extra = dialog;
    }

    /**
     * Kind 4: starts an interstitial ad in the player for the given detail response.
     */
    public AdClickHandler2(EasyPlexMainPlayer self, MovieDetailResponse episodeItem, int episodeNumber, Dialog dialog) {
        kind = 4;
        target = self;
        payload = episodeItem;
        index = episodeNumber;
        extra = dialog;
    }

    /**
     * Kind 5: plays a video from the media's first season, then hides the dialog.
     */
    public AdClickHandler2(SearchResultsAdapter.MediaPlayHandler self, Media episodeItem, int episodeNumber, Dialog dialog) {
        kind = 5;
        target = self;
        payload = episodeItem;
        index = episodeNumber;
        extra = dialog;
    }

    /**
     * Kinds 6 to 9 take an options list, a position and a label array, and differ only in the
     * caller type.
     */
    public AdClickHandler2(CastMenuAnimes self, ArrayList<QualityOption> options, int item, CharSequence[] items) {
        kind = 6;
        target = self;
        payload = options;
        index = item;
        extra = items;
    }

    public AdClickHandler2(CastMenuSeries self, ArrayList<QualityOption> options, int item, CharSequence[] items) {
        kind = 7;
        target = self;
        payload = options;
        index = item;
        extra = items;
    }

    public AdClickHandler2(CastMenuEpisodeA self, ArrayList<QualityOption> options, int item, CharSequence[] items) {
        kind = 8;
        target = self;
        payload = options;
        index = item;
        extra = items;
    }

    public AdClickHandler2(CastQualityMenu self, ArrayList<QualityOption> options, int item, CharSequence[] items) {
        kind = 9;
        target = self;
        payload = options;
        index = item;
        extra = items;
    }
}
