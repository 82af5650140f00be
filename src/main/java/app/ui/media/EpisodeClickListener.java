/*
 * Routes a tap on an episode or source row to the right action, with one listener class serving
 * six holder types. Each constructor stores a holder as target, the clicked item and its list
 * position, and fixes kind; onClick switches on kind, casts target and item back to the matching
 * types and runs that branch. Kinds 0 to 3 decide playback from whether videos exist, the item's
 * or player's premium flag, the user's premium flag and an ads-to-unlock setting, then play, offer
 * an unlock dialog or show a premium prompt. Kinds 4 and 5 hand one video link to an external app,
 * falling back to that app's store page.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads.AdConfigurator;
import app.ads.EpisodesAdapter;
import app.ads.SettingsDialogClickListener;
import app.ads2.DialogHelper;
import app.ads3.ActionClickListener;
import app.ads3.AdClickHandler2;
import app.ads3.ItemClickListener;
import app.controller.PlayerArgs;
import details.MovieDetailResponse;
import app.ads3.DialogDismissClickListener;
import app.playback.SourcePlayerController.SettingsDialogHandler.SourceClickHandler;
import app.playback.SourcePlayerController.SettingsDialogHandler.SourceClickHandler2;
import com.lanbevel.R;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import model.SeasonDetail;
import model.StreamSource;

import java.util.Objects;

public final class EpisodeClickListener implements View.OnClickListener {
    // Tells which kind of holder the target is and so which action runs.
    public final int kind;
    /**
     * Typed as Object so one listener can carry any of the six holders; onClick casts it back by
     * kind, which works only because each constructor sets kind together with the target type.
     */
    public final Object target;
    /**
     * Either a LatestEpisodes, a SeasonDetail or a MovieDetailResponse, chosen by the constructor
     * and cast back in onClick.
     */
    public final Object item;
    /**
     * Passed on to the play and unlock calls in kinds 0 to 3, though the anime path of kind 0
     * drops it; in kinds 4 and 5 it indexes the first season's video list, so it must be below
     * that list's size or get throws IndexOutOfBoundsException.
     */
    public final int position;

    /**
     * Kind numbers match the case labels in onClick: 0 and 1 take LatestEpisodes items, 2 and 3
     * take SeasonDetail items, and 4 and 5 take MovieDetailResponse items.
     */
    public EpisodeClickListener(AdConfigurator.AdLoader2 target, SeasonDetail item, int position) {
        this.kind = 2;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    public EpisodeClickListener(EpisodesAdapter.EpisodeViewHolder target, SeasonDetail item, int position) {
        this.kind = 3;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    public EpisodeClickListener(SourceClickHandler target, MovieDetailResponse item, int position) {
        this.kind = 4;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    /**
     * No case label is 5, so this kind runs the default branch, which adds request headers to the
     * external launch.
     */
    public EpisodeClickListener(SourceClickHandler2 target, MovieDetailResponse item, int position) {
        this.kind = 5;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    public EpisodeClickListener(HomeAdapter.HomeAdapterHolder target, LatestEpisodes item, int position) {
        this.kind = 1;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    public EpisodeClickListener(LatestEpisodesAdapter.EpisodeViewHolder target, LatestEpisodes item, int position) {
        this.kind = 0;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Inside each case the if-chain is ordered and the first true test wins, so moving a test
        // changes which users can play which items.
        switch (this.kind) {
            case 0:
            {
                LatestEpisodesAdapter.EpisodeViewHolder episodeListHolder = (LatestEpisodesAdapter.EpisodeViewHolder) this.target;
                com.lanbevel.data.model.episode.LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                int i = this.position;
                // An item with no videos stops here with the no-stream dialog, before any premium
                // test runs.
                if (latestEpisodes.getVideos().isEmpty()) {
                    DialogHelper.showNoStream(episodeListHolder.outer.context);
                    return;
                } else if (latestEpisodes.getType().equals("anime")) {
                    // Premium item and premium user: user info is requested again before playback
                    // starts.
                    if (latestEpisodes.getPremium().intValue() == 1 && episodeListHolder.outer.apiProvider.getUser().getPremium().intValue() == 1) {
                        episodeListHolder.outer.sessionManager.getUserInfo();
                        episodeListHolder.playEpisode(latestEpisodes);
                        return;
                    } else if (episodeListHolder.outer.prefs.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && episodeListHolder.outer.apiProvider.getUser().getPremium().intValue() == 0) {
                        episodeListHolder.unlockEpisode(latestEpisodes, i, "anime");
                        return;
                    } else if (episodeListHolder.outer.prefs.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                        episodeListHolder.playEpisode(latestEpisodes);
                        return;
                    } else if (episodeListHolder.outer.apiProvider.getUser().getPremium().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
                        episodeListHolder.playEpisode(latestEpisodes);
                        return;
                    } else {
                        DialogHelper.showPremium(episodeListHolder.outer.context);
                        return;
                    }
                } else if (latestEpisodes.getPremium().intValue() == 1 && episodeListHolder.outer.apiProvider.getUser().getPremium().intValue() == 1) {
                    episodeListHolder.outer.sessionManager.getUserInfo();
                    episodeListHolder.playSerieEpisode(latestEpisodes, i);
                    return;
                } else if (episodeListHolder.outer.prefs.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && episodeListHolder.outer.apiProvider.getUser().getPremium().intValue() == 0) {
                    episodeListHolder.unlockEpisode(latestEpisodes, i, "serie");
                    return;
                } else if (episodeListHolder.outer.prefs.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                    episodeListHolder.playSerieEpisode(latestEpisodes, i);
                    return;
                } else if (episodeListHolder.outer.apiProvider.getUser().getPremium().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
                    episodeListHolder.playSerieEpisode(latestEpisodes, i);
                    return;
                } else {
                    DialogHelper.showPremium(episodeListHolder.outer.context);
                    return;
                }
            }
            case 1:
            {
                HomeAdapter.HomeAdapterHolder homeAdapterHolder = (HomeAdapter.HomeAdapterHolder) this.target;
                com.lanbevel.data.model.episode.LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.item;
                int i2 = this.position;
                // Kind 1 keeps the no-stream and premium-on-premium tests first, but checks the
                // webview setting before any ad test.
                if (latestEpisodes2.getVideos().isEmpty()) {
                    DialogHelper.showNoStream(homeAdapterHolder.outer.context);
                    return;
                } else if (latestEpisodes2.getPremium().intValue() == 1 && homeAdapterHolder.outer.apiProvider.getUser().getPremium().intValue() == 1) {
                    homeAdapterHolder.outer.sessionManager.getUserInfo();
                    homeAdapterHolder.playEpisode(latestEpisodes2, i2);
                    return;
                } else if (homeAdapterHolder.outer.prefs.getSettings().getEnableWebview() == 1) {
                    Dialog dialog = new Dialog(homeAdapterHolder.outer.context);
                    // The feature must be requested before setContentView, or the platform
                    // throws AndroidRuntimeException.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.episode_webview);
                    // Not cancelable, so the back key and outside taps do not close it.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // 80 equals Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog sits at the
                    // bottom and fills the window.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The started countdown is stored in the adapter's countdownTimer field,
                    // replacing any earlier reference; it receives the holder, 10000 and 1000, the
                    // dialog, the item and the position.
                    homeAdapterHolder.outer.countdownTimer = new PlayCountdown(homeAdapterHolder, 10000, 1000, dialog, latestEpisodes2, i2).start();
                    dialog.show();
                    // The copied and edited params are applied only after show().
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                } else if (homeAdapterHolder.outer.prefs.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes2.getPremium().intValue() != 1 && homeAdapterHolder.outer.apiProvider.getUser().getPremium().intValue() == 0) {
                    Dialog dialog2 = new Dialog(homeAdapterHolder.outer.context);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_subscribe);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    // The ad handler gets the dialog as well as the item and position.
                    dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdClickHandler2(homeAdapterHolder, latestEpisodes2, i2, dialog2));
                    dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(homeAdapterHolder, dialog2));
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog2, 0));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                } else if (homeAdapterHolder.outer.prefs.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes2.getPremium().intValue() == 0) {
                    homeAdapterHolder.playEpisode(latestEpisodes2, i2);
                    return;
                } else if (homeAdapterHolder.outer.apiProvider.getUser().getPremium().intValue() == 1 && latestEpisodes2.getPremium().intValue() == 0) {
                    homeAdapterHolder.playEpisode(latestEpisodes2, i2);
                    return;
                } else {
                    DialogHelper.showPremium(homeAdapterHolder.outer.context);
                    return;
                }
            }
            case 2:
            {
                AdConfigurator.AdLoader2 adLoader2 = (AdConfigurator.AdLoader2) this.target;
                model.SeasonDetail season = (SeasonDetail) this.item;
                int i4 = this.position;
                if (season.getVideos().isEmpty()) {
                    DialogHelper.showNoStream(adLoader2.outer.context);
                    return;
                } else if (((PlayerArgs) ((EasyPlexMainPlayer) adLoader2.outer.context).getPlayerController()).getPremium().intValue() == 1 && adLoader2.outer.apiProvider.getUser().getPremium().intValue() == 1) {
                    adLoader2.outer.sessionManager.getUserInfo();
                    adLoader2.playEpisode(season, i4, adLoader2.outer.context);
                    return;
                } else if (adLoader2.outer.settings.getSettings().getWatchAdsToUnlockPlayer() == 1 && ((PlayerArgs) ((EasyPlexMainPlayer) adLoader2.outer.context).getPlayerController()).getPremium().intValue() != 1 && adLoader2.outer.apiProvider.getUser().getPremium().intValue() == 0) {
                    Context context = adLoader2.outer.context;
                    Dialog dialog3 = new Dialog(context);
                    dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog3.setContentView(R.layout.watch_to_unlock);
                    dialog3.setCancelable(false);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                    layoutParams3.copyFrom(dialog3.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT and no gravity is set, so this unlock dialog sizes to its
                    // content, unlike the full-window dialogs of kind 1.
                    layoutParams3.width = -2;
                    layoutParams3.height = -2;
                    // The watch-ads button listener receives the holder, context, season, position
                    // and dialog.
                    dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new SeriesFragment(adLoader2, context, season, i4, dialog3));
                    dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsDialogClickListener(context, dialog3, 0));
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog3, 2));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                    return;
                } else if (adLoader2.outer.settings.getSettings().getWatchAdsToUnlockPlayer() == 0 && ((PlayerArgs) ((EasyPlexMainPlayer) adLoader2.outer.context).getPlayerController()).getPremium().intValue() == 0) {
                    adLoader2.playEpisode(season, i4, adLoader2.outer.context);
                    return;
                } else if (adLoader2.outer.apiProvider.getUser().getPremium().intValue() == 1 && ((PlayerArgs) ((EasyPlexMainPlayer) adLoader2.outer.context).getPlayerController()).getPremium().intValue() == 0) {
                    adLoader2.playEpisode(season, i4, adLoader2.outer.context);
                    return;
                } else {
                    DialogHelper.showPremium(adLoader2.outer.context);
                    return;
                }
            }
            case 3:
            {
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) this.target;
                model.SeasonDetail season2 = (SeasonDetail) this.item;
                int i6 = this.position;
                if (season2.getVideos().isEmpty()) {
                    DialogHelper.showNoStream(episodeViewHolder.adapter.context);
                    return;
                } else if (((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getPremium().intValue() == 1 && episodeViewHolder.adapter.sessionManager.getUser().getPremium().intValue() == 1) {
                    episodeViewHolder.adapter.sessionManager.getUserInfo();
                    episodeViewHolder.playEpisode(season2, i6, episodeViewHolder.adapter.context);
                    return;
                } else if (episodeViewHolder.adapter.settings.getSettings().getWatchAdsToUnlockPlayer() == 1 && ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getPremium().intValue() != 1 && episodeViewHolder.adapter.sessionManager.getUser().getPremium().intValue() == 0) {
                    Context context2 = episodeViewHolder.adapter.context;
                    Dialog dialog4 = new Dialog(context2);
                    dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog4.setContentView(R.layout.watch_to_unlock);
                    dialog4.setCancelable(false);
                    dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams4 = new WindowManager.LayoutParams();
                    layoutParams4.copyFrom(dialog4.getWindow().getAttributes());
                    layoutParams4.width = -2;
                    layoutParams4.height = -2;
                    // Same unlock dialog as kind 2, built from the adapter's context.
                    dialog4.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new SeriesFragment(episodeViewHolder, context2, season2, i6, dialog4));
                    dialog4.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsDialogClickListener(context2, dialog4, 0));
                    dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog4, 4));
                    dialog4.show();
                    dialog4.getWindow().setAttributes(layoutParams4);
                    return;
                } else if (episodeViewHolder.adapter.settings.getSettings().getWatchAdsToUnlockPlayer() == 0 && ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getPremium().intValue() == 0) {
                    episodeViewHolder.playEpisode(season2, i6, episodeViewHolder.adapter.context);
                    return;
                } else if (episodeViewHolder.adapter.sessionManager.getUser().getPremium().intValue() == 1 && ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getPremium().intValue() == 0) {
                    episodeViewHolder.playEpisode(season2, i6, episodeViewHolder.adapter.context);
                    return;
                } else {
                    DialogHelper.showPremium(episodeViewHolder.adapter.context);
                    return;
                }
            }
            case 4:
            {
                SourceClickHandler sourceClickHandler = (SourceClickHandler) this.target;
                MovieDetailResponse movieDetailResponse = (MovieDetailResponse) this.item;
                int i8 = this.position;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which the catch below turns
                // into a store link.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.setDataAndType(Uri.parse(((StreamSource)((SeasonDetail)movieDetailResponse.getSeasonDetails().get(0)).getVideos().get(i8)).getLink()), "video/*");
                intent.putExtra("title", ((SeasonDetail)movieDetailResponse.getSeasonDetails().get(0)).getName());
                intent.putExtra("poster", ((SeasonDetail)movieDetailResponse.getSeasonDetails().get(0)).getStillPath());
                // Throws NullPointerException at once if the parent's outer reference is null,
                // before any launch is tried.
                Objects.requireNonNull(sourceClickHandler.parent.outer);
                try {
                    sourceClickHandler.parent.outer.context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // The market: URI opens the store listing for the same package.
                    sourceClickHandler.parent.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
                }
                return;
            }
            default:
            {
                SourceClickHandler2 sourceClickHandler2 = (SourceClickHandler2) this.target;
                MovieDetailResponse movieDetailResponse2 = (MovieDetailResponse) this.item;
                int i9 = this.position;
                // Same launch as kind 4, plus request headers.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.setDataAndType(Uri.parse(((StreamSource)((SeasonDetail)movieDetailResponse2.getSeasonDetails().get(0)).getVideos().get(i9)).getLink()), "video/*");
                intent.putExtra("title", ((SeasonDetail)movieDetailResponse2.getSeasonDetails().get(0)).getName());
                intent.putExtra("poster", ((SeasonDetail)movieDetailResponse2.getSeasonDetails().get(0)).getStillPath());
                // Referer and User-Agent come from the settings, and the same Bundle is attached
                // under both the platform's HTTP_HEADERS key and a plain headers key.
                Bundle bundle = new Bundle();
                bundle.putString("Referer", sourceClickHandler2.parent.outer.settings.getSettings().getReferer());
                bundle.putString("User-Agent", sourceClickHandler2.parent.outer.settings.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                // secure_uri goes along as a boolean extra set to true.
                intent.putExtra("secure_uri", true);
                try {
                    sourceClickHandler2.parent.outer.context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    // The fallback builds the store intent with setData rather than the
                    // two-argument constructor used in kind 4; both give the same VIEW intent.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    sourceClickHandler2.parent.outer.context.startActivity(intent2);
                    return;
                }
            }
        }
    }
}
