/*
 * Routes one Android click handler to one of about thirty screen-specific actions, chosen by an
 * integer kind that each constructor fixes along with a target (the host activity, fragment,
 * adapter, view holder or listener) and an argument (the tapped item or an open dialog). onClick
 * casts target and argument back to the types the matching constructor took, so the kind and the
 * runtime types must agree. The actions fall into a few groups: opening a detail or settings
 * screen with the item as an intent extra, fetching details on the io scheduler for an observer on
 * the main thread, building bottom-anchored full-screen dialogs whose buttons get further
 * listeners, and choosing between playing, a subscribe dialog or a premium notice from premium
 * flags and settings. Listeners built by the three-argument constructors carry a dialog and skip
 * the switch: their click dismisses that dialog and asks the row holder to show an ad.
 */
package app.ads3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Series;
import com.lanbevel.data.local.entity.Stream;
import com.lanbevel.data.model.credits.Cast;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.data.model.networks.Network;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.casts.CastDetailsActivity;
import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.settings.SettingsActivity;
import com.lanbevel.ui.viewmodels.MoviesListViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.actions.RepositoryAction;
import app.ads.EpisodeAdapter2;
import app.ads.MediaAdObserver;
import app.ads.MediaAdapter;
import app.ads.MediaAdsAdapter;
import app.ads.MediaListAdapter;
import app.ads.MediaPlaybackObserver;
import app.ads.QualityCallback;
import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.ads2.PlaybackPreferences;
import app.api.CastHelper;
import app.browse.AnimeHistoryAdapter;
import app.browse.MovieDetailsObserver;
import app.browse.MovieListAdapter;
import app.browse.MovieOpenObserver;
import app.browse.MovieOpenObserver2;
import app.browse.MoviesAdapter;
import app.browse.MyListAdapter;
import app.browse.SeriesAdapter;
import app.browse.SeriesDetailsObserver;
import app.browse.StreamAdapter;
import app.downloads.main.DownloadListListener;
import app.downloads.main.TopDownloadListener;
import timber.log.Timber;
import app.controller.PlayerArgs;
import playback.MediaIntentFactory;
import app.stream.StreamLink;
import app.ui.adapters.DownloadAdapter;
import app.ui.cast.CastAdapter;
import app.ui.discover.NetworkAdapter;
import app.ui.home.HomeFragment;
import app.ui.media.AnimeDetailsObserver;
import app.ui.media.EpisodeDialogHelper;
import app.ui.media.FeaturedAdapter;
import app.ui.media.GenreMediaAdapter;
import app.ui.media.HomeAdapter;
import app.ui.media.LatestEpisodesAdapter;
import app.ui.media.MediaGridAdapter;
import app.ui.media.ValleVoObserver;
import app.ui.media.WebviewTimer;
import app.ui.networks.NetworkListAdapter;
import app.util.NetworkMapper;

/**
 * Instances keep kind, target and argument fixed once built; only unlockDialog is a non-final
 * field. Each view binding or dialog button gets its own listener, and the class reuses itself
 * inside case 13 to wire the go-pro button of the dialog it builds there.
 */
public final class ActionClickListener implements View.OnClickListener {

    // Selects which click action onClick runs
    public final int kind;
    /**
     * The object whose context, repositories, managers or methods the action uses; its runtime
     * class must match the cast that onClick applies for this kind.
     */
    public final Object target;
    /**
     * The tapped item (Media, Series, Stream, Cast, Network, LatestEpisodes, StreamLink, Animes,
     * DownloadItem) or a Dialog that the action dismisses; it is never null-checked before use.
     */
    public final Object argument;

    /**
     * Kind 29 has no case label of its own; the switch's default branch serves it and loads the
     * media details through the adapter's movieDetails source.
     */
    public ActionClickListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.kind = 29;
        this.target = holder;
        this.argument = media;
    }

    public ActionClickListener(MoviesAdapter.MovieViewHolder holder, Media media) {
        // Kind 19 asks the watchlist repository for the movie and opens it through
        // MovieOpenObserver.
        this.kind = 19;
        this.target = holder;
        this.argument = media;
    }

    public ActionClickListener(StreamAdapter.StreamViewHolder holder, Stream stream) {
        // Kind 22 looks up the stream's details and passes them to MovieOpenObserver2.
        this.kind = 22;
        this.target = holder;
        this.argument = stream;
    }

    public ActionClickListener(MediaAdsAdapter.MediaViewHolder holder, Dialog dialog) {
        // Kind 28 is one of the settings-button kinds: it opens SettingsActivity and closes the
        // dialog it was given.
        this.kind = 28;
        this.target = holder;
        this.argument = dialog;
    }

    /**
     * Kinds 1, 9 and 15 all open CastDetailsActivity for a Cast; they differ only in where the
     * context comes from (this adapter or a holder's outer adapter).
     */
    public ActionClickListener(CastAdapter adapter, Cast cast) {
        this.kind = 1;
        this.target = adapter;
        this.argument = cast;
    }

    public ActionClickListener(NetworkListAdapter.NetworkListViewHolder holder, Network network) {
        // Kinds 12 and 24 both open a dialog listing the titles of one network, each through its
        // own adapter's LiveData.
        this.kind = 24;
        this.target = holder;
        this.argument = network;
    }

    public ActionClickListener(SeriesAdapter.SeriesViewHolder holder, Series series) {
        this.kind = 20;
        this.target = holder;
        this.argument = series;
    }

    public ActionClickListener(NetworkAdapter.NetworkViewHolder holder, Network network) {
        this.kind = 12;
        this.target = holder;
        this.argument = network;
    }

    /**
     * Kinds 0, 4, 8, 11, 14, 25 and 28 all take a dialog that onClick dismisses right after its
     * action.
     */
    public ActionClickListener(AnimeDetailsActivity activity, Dialog dialog) {
        this.kind = 0;
        this.target = activity;
        this.argument = dialog;
    }

    public ActionClickListener(HomeFragment fragment, Dialog dialog) {
        this.kind = 4;
        this.target = fragment;
        this.argument = dialog;
    }

    /**
     * Kind 16 hands the link to the download helper; kind 27 below plays or resolves it instead.
     */
    public ActionClickListener(DownloadAdapter.DownloadViewHolder holder, StreamLink streamLink) {
        this.kind = 16;
        this.target = holder;
        this.argument = streamLink;
    }

    public ActionClickListener(EpisodeAdapter2.EpisodeViewHolder holder, StreamLink streamLink) {
        this.kind = 27;
        this.target = holder;
        this.argument = streamLink;
    }

    public ActionClickListener(app.ui.media.CastAdapter.CastViewHolder holder, Cast cast) {
        this.kind = 9;
        this.target = holder;
        this.argument = cast;
    }

    /**
     * Kind 5 runs the longest decision ladder in the switch: it checks the link, premium flags and
     * settings before playing.
     */
    public ActionClickListener(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes latestEpisodes) {
        this.kind = 5;
        this.target = holder;
        this.argument = latestEpisodes;
    }

    /**
     * Kinds 2 and 3 forward the item to a download listener that may be null.
     */
    public ActionClickListener(TopDownloadListener listener, DownloadItem item) {
        this.kind = 3;
        this.target = listener;
        this.argument = item;
    }

    public ActionClickListener(MediaGridAdapter.MediaGridViewHolder holder, Media media) {
        // Kind 10 always opens the series screen for the tapped media.
        this.kind = 10;
        this.target = holder;
        this.argument = media;
    }

    public ActionClickListener(FeaturedAdapter.FeaturedViewHolder holder, Dialog dialog) {
        this.kind = 8;
        this.target = holder;
        this.argument = dialog;
    }

    public ActionClickListener(app.ui.adapters.CastAdapter.CastViewHolder holder, Cast cast) {
        this.kind = 15;
        this.target = holder;
        this.argument = cast;
    }

    /**
     * Kind 7 loads the show behind an episode, choosing a repository by the episode's type.
     */
    public ActionClickListener(EpisodeDialogHelper.EpisodeDialogItem item, LatestEpisodes episode) {
        this.kind = 7;
        this.target = item;
        this.argument = episode;
    }

    public ActionClickListener(MovieListAdapter.MovieListViewHolder holder, Media media) {
        this.kind = 18;
        this.target = holder;
        this.argument = media;
    }

    public ActionClickListener(HomeAdapter.HomeAdapterHolder holder, Dialog dialog) {
        this.kind = 11;
        this.target = holder;
        this.argument = dialog;
    }

    /**
     * Overload resolution picks kind 13 for a Media argument and kind 14 for a Dialog, so the same
     * activity gets both the play decision and the go-pro button action.
     */
    public ActionClickListener(MovieNotificationLaunchActivity activity, Media media) {
        this.kind = 13;
        this.target = activity;
        this.argument = media;
    }

    public ActionClickListener(MovieNotificationLaunchActivity activity, Dialog dialog) {
        this.kind = 14;
        this.target = activity;
        this.argument = dialog;
    }

    public ActionClickListener(EasyPlexMainPlayer activity, Dialog dialog) {
        this.kind = 25;
        this.target = activity;
        this.argument = dialog;
    }

    /**
     * This two-argument form gives kind 26, which fetches movie details; the three-argument form
     * with the same holder type gives kind 31 and only shows an ad.
     */
    public ActionClickListener(MediaAdapter.MediaViewHolder holder, Media media) {
        this.kind = 26;
        this.target = holder;
        this.argument = media;
    }

    public ActionClickListener(AnimeHistoryAdapter.AnimeHistoryViewHolder holder, Animes animes) {
        // Kinds 17, 20 and 23 each open a remove-from-history or remove-from-list confirmation for
        // the item.
        this.kind = 17;
        this.target = holder;
        this.argument = animes;
    }

    public ActionClickListener(GenreMediaAdapter adapter, Media media) {
        // Kind 6 picks the details screen from the media's type string.
        this.kind = 6;
        this.target = adapter;
        this.argument = media;
    }

    public ActionClickListener(DownloadListListener listener, DownloadItem item) {
        this.kind = 2;
        this.target = listener;
        this.argument = item;
    }

    public ActionClickListener(MyListAdapter.MyListViewHolder holder, Media media) {
        // Same confirmation flow as kind 20, but for a Media on the user's list.
        this.kind = 23;
        this.target = holder;
        this.argument = media;
    }

    public ActionClickListener(app.browse.MediaAdapter.MediaViewHolder holder, Media media) {
        // Kind 21 loads series details by the media's id.
        this.kind = 21;
        this.target = holder;
        this.argument = media;
    }

    @Override
    public final void onClick(View view) {
        // The fields are read into locals once; every branch then casts these locals to the types
        // its constructor accepted, so a target that does not match the kind throws
        // ClassCastException.
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        // A non-null unlockDialog marks kinds 30 and 31, which have no case in the switch, so this
        // check must come before it; their clicks go to playUnlocked instead.
        if (unlockDialog != null) { playUnlocked(); return; }
        // Each case casts target and argument, performs one action and returns, so no case falls
        // through to the next.
        switch (kind) {
            case 0:
                // Opens settings from the anime details screen, then dismisses the dialog that
                // held the button; cases 8, 11, 14, 25 and 28 repeat this with other hosts.
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                Dialog dialog = (Dialog) argument;
                animeDetailsActivity.startActivity(new Intent(animeDetailsActivity, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 1:
                CastAdapter castAdapter = (CastAdapter) target;
                Cast cast = (Cast) argument;
                // The adapter's context both builds and starts the intent, and the Cast travels
                // under the key cast, as in cases 9 and 15.
                Intent intent = new Intent(castAdapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", cast);
                castAdapter.context.startActivity(intent);
                return;
            case 2:
                DownloadListListener downloadListListener = (DownloadListListener) target;
                DownloadItem downloadItem = (DownloadItem) argument;
                // A null listener turns the click into a no-op, since both branches return.
                if (downloadListListener != null) {
                    downloadListListener.onItemClicked(downloadItem);
                    return;
                }
                return;
            case 3:
                TopDownloadListener topDownloadListener = (TopDownloadListener) target;
                DownloadItem downloadItem2 = (DownloadItem) argument;
                if (topDownloadListener != null) {
                    topDownloadListener.onItemClicked(downloadItem2);
                    return;
                }
                return;
            case 4:
                HomeFragment homeFragment = (HomeFragment) target;
                Dialog dialog2 = (Dialog) argument;
                // The view model clears the history first; the completable built below then runs a
                // separate repository action on the io scheduler.
                homeFragment.moviesListViewModel.clearHistory();
                MoviesListViewModel moviesListViewModel = homeFragment.moviesListViewModel;
                Timber.d("Resume has been cleared...");
                // Clears the stored resume positions in the background
                moviesListViewModel.compositeDisposable.add(new CompletableFromAction(new RepositoryAction(moviesListViewModel.repository, 2)).subscribeOn(Schedulers.io()).subscribe());
                // Duration 0 is Toast.LENGTH_SHORT. The toast and the dismiss run at once, because
                // subscribe() returns without waiting for the background action to finish.
                Toast.makeText(homeFragment.requireActivity(), "History has been cleared !", 0).show();
                dialog2.dismiss();
                return;
            case 5:
                LatestEpisodesAdapter.EpisodeViewHolder episodeHolder = (LatestEpisodesAdapter.EpisodeViewHolder) target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) argument;
                // First match wins: empty link, premium episode with premium user, webview
                // enabled, ads-to-unlock for a free user on a free episode, ads off with a free
                // episode, premium user on a free episode, and otherwise the premium notice. An
                // empty link shows the no-stream dialog and nothing else.
                if (latestEpisodes.getLink().isEmpty()) {
                    DialogHelper.showNoStream(episodeHolder.outer.context);
                    return;
                }
                // Premium content for a premium user plays at once, ahead of the webview and ad
                // checks; the token manager is fetched here but its value is not used.
                if (latestEpisodes.getPremium().intValue() == 1 && episodeHolder.outer.authManager.get().getPremium().intValue() == 1) {
                    episodeHolder.outer.tokenManager.get();
                    episodeHolder.playEpisode(latestEpisodes);
                    return;
                }
                // Every remaining combination reaches this check when webview is enabled,
                // including a premium episode with a free user, so this setting shadows the ad and
                // premium branches below it.
                if (episodeHolder.outer.settingsManager.get().getEnableWebview() == 1) {
                    Dialog dialog3 = new Dialog(episodeHolder.outer.context);
                    // The feature must be requested before setContentView.
                    dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog3.setContentView(R.layout.episode_webview);
                    // Not cancelable, so back presses and outside taps leave the dialog open; only
                    // its own controls or code that dismisses it close it.
                    dialog3.setCancelable(false);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The window parameters start as a copy of the dialog window's own attributes;
                    // gravity 80 (Gravity.BOTTOM) with width and height -1 (MATCH_PARENT) then
                    // make it fill the screen from the bottom. They are applied after show, and
                    // every dialog built in this method uses the same values.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog3.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // WebviewTimer receives the holder, the values 10000L and 1000L, this dialog
                    // and the episode; the started result is stored on the adapter's
                    // countDownTimer field, where other adapter code can reach it.
                    episodeHolder.outer.countDownTimer = new WebviewTimer(episodeHolder, 10000L, 1000L, dialog3, latestEpisodes).start();
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Example: a free user (premium 0) on a free episode with watch-ads set to 1 and
                // webview off reaches this dialog, whose three buttons offer watching an ad, going
                // pro, or closing.
                if (episodeHolder.outer.settingsManager.get().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && episodeHolder.outer.authManager.get().getPremium().intValue() == 0) {
                    Dialog dialog4 = new Dialog(episodeHolder.outer.context);
                    dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog4.setContentView(R.layout.dialog_subscribe);
                    dialog4.setCancelable(false);
                    dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog4.getWindow().getAttributes());
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    // PlanClickListener receives the holder, the episode and this dialog, so the
                    // watch-ad button can act on this episode and close this dialog.
                    dialog4.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new PlanClickListener(episodeHolder, latestEpisodes, dialog4));
                    dialog4.findViewById(R.id.text_view_go_pro).setOnClickListener(new ItemClickListener(episodeHolder, dialog4));
                    dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog4, 11));
                    dialog4.show();
                    dialog4.getWindow().setAttributes(layoutParams2);
                    return;
                }
                // Example: a free user on a premium episode, with webview and watch-ads both off,
                // fails this test and the next one, and sees the premium notice.
                if (episodeHolder.outer.settingsManager.get().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                    episodeHolder.playEpisode(latestEpisodes);
                    return;
                } else {
                    // Only free episodes reach playback in these last two tests; a premium episode
                    // fails both, and for a premium user it already played at the second check.
                    if (episodeHolder.outer.authManager.get().getPremium().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
                        episodeHolder.playEpisode(latestEpisodes);
                        return;
                    }
                    DialogHelper.showPremium(episodeHolder.outer.context);
                    return;
                }
            case 6:
                GenreMediaAdapter genreMediaAdapter = (GenreMediaAdapter) target;
                Media media = (Media) argument;
                String type = media.getType();
                // Only the type strings movie, serie and anime open a screen, and any other type
                // leaves the tap without effect. Each screen receives the Media under the key
                // movie, whatever its type.
                switch (type) {
                    case "movie":
                        Intent intent2 = new Intent(genreMediaAdapter.context, MovieDetailsActivity.class);
                        intent2.putExtra("movie", media);
                        genreMediaAdapter.context.startActivity(intent2);
                        return;
                    case "serie":
                        Intent intent3 = new Intent(genreMediaAdapter.context, ValleVoActivity.class);
                        intent3.putExtra("movie", media);
                        genreMediaAdapter.context.startActivity(intent3);
                        return;
                    case "anime":
                        Intent intent4 = new Intent(genreMediaAdapter.context, AnimeDetailsActivity.class);
                        intent4.putExtra("movie", media);
                        genreMediaAdapter.context.startActivity(intent4);
                        return;
                    default:
                        return;
                }
            case 7:
                EpisodeDialogHelper.EpisodeDialogItem episodeDialogItem = (EpisodeDialogHelper.EpisodeDialogItem) target;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) argument;
                // Only anime and serie episodes fetch their show. The show id is turned into a
                // string and loaded on the io scheduler, and the observer gets the result on the
                // main thread with this dialog item; other types do nothing.
                if (latestEpisodes2.getType().equals("anime")) {
                    episodeDialogItem.outer.animeRepository.getAnimeDetails(String.valueOf(latestEpisodes2.getShowId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(episodeDialogItem));
                    return;
                } else {
                    if (latestEpisodes2.getType().equals("serie")) {
                        episodeDialogItem.outer.serieRepository.getValleVo(String.valueOf(latestEpisodes2.getShowId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ValleVoObserver(episodeDialogItem));
                        return;
                    }
                    return;
                }
            case 8:
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) target;
                Dialog dialog5 = (Dialog) argument;
                featuredViewHolder.outer.context.startActivity(new Intent(featuredViewHolder.outer.context, SettingsActivity.class));
                dialog5.dismiss();
                return;
            case 9:
                app.ui.media.CastAdapter.CastViewHolder castViewHolder = (app.ui.media.CastAdapter.CastViewHolder) target;
                Cast cast2 = (Cast) argument;
                Intent intent5 = new Intent(castViewHolder.outer.context, CastDetailsActivity.class);
                intent5.putExtra("cast", cast2);
                castViewHolder.outer.context.startActivity(intent5);
                return;
            case 10:
                MediaGridAdapter.MediaGridViewHolder mediaGridViewHolder = (MediaGridAdapter.MediaGridViewHolder) target;
                Media media2 = (Media) argument;
                // Every grid item opens ValleVoActivity whatever the media's type, unlike case 6,
                // which branches on the type.
                Intent intent6 = new Intent(mediaGridViewHolder.outer.context, ValleVoActivity.class);
                intent6.putExtra("movie", media2);
                mediaGridViewHolder.outer.context.startActivity(intent6);
                return;
            case 11:
                HomeAdapter.HomeAdapterHolder homeAdapterHolder = (HomeAdapter.HomeAdapterHolder) target;
                Dialog dialog6 = (Dialog) argument;
                homeAdapterHolder.outer.context.startActivity(new Intent(homeAdapterHolder.outer.context, SettingsActivity.class));
                dialog6.dismiss();
                return;
            case 12:
                NetworkAdapter.NetworkViewHolder networkViewHolder = (NetworkAdapter.NetworkViewHolder) target;
                Network network = (Network) argument;
                NetworkAdapter networkAdapter = networkViewHolder.adapter;
                // A fresh poster grid adapter replaces the previous one on every network click.
                networkAdapter.listener = new app.ui.discover.MediaAdapter(networkAdapter.context, 2);
                // A fresh dialog is built on each tap, using the adapter's context, and lists the
                // network's titles in rv_movies_genres under the network name.
                Dialog dialog7 = new Dialog(networkViewHolder.adapter.context);
                dialog7.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog7.setContentView(R.layout.dialog_movies_by_genres);
                dialog7.setCancelable(false);
                dialog7.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                layoutParams3.copyFrom(dialog7.getWindow().getAttributes());
                layoutParams3.gravity = 80;
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog7.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog7.findViewById(R.id.movietitle)).setText(network.getName());
                NetworkAdapter networkAdapter2 = networkViewHolder.adapter;
                // The network id is stored before the switchMap is built. Once the activity starts
                // observing, the source's current value reaches NetworkMapper, and its LiveData
                // feeds MultiDispatchObserver, which receives the holder and the dialog's list.
                networkAdapter2.selectedTitle.setValue(String.valueOf(network.getId()));
                LiveData mediaLiveData = Transformations.switchMap(networkViewHolder.adapter.selectedTitle, new NetworkMapper(networkViewHolder.adapter));
                // The adapter's context must be a BaseActivity, which serves as the lifecycle
                // owner, so the observation ends when that activity is destroyed.
                BaseActivity baseActivity = (BaseActivity) networkViewHolder.adapter.context;
                mediaLiveData.observe(baseActivity, new MultiDispatchObserver(networkViewHolder, recyclerView));
                dialog7.show();
                dialog7.getWindow().setAttributes(layoutParams3);
                // The close button gets a dismiss listener; it is the only way out, because the
                // dialog is not cancelable.
                dialog7.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog7, 3));
                dialog7.show();
                dialog7.getWindow().setAttributes(layoutParams3);
                return;
            case 13:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) target;
                Media media3 = (Media) argument;
                // With a null or empty video list the ladder is skipped and the no-stream dialog
                // appears. Otherwise the order of case 5 applies, without the webview step.
                if (media3.getVideos() != null && !media3.getVideos().isEmpty()) {
                    if (media3.getPremium() == 1 && movieNotificationLaunchActivity.authManager.get().getPremium().intValue() == 1) {
                        movieNotificationLaunchActivity.tokenManager.get();
                        movieNotificationLaunchActivity.playMedia(media3);
                        return;
                    } else if (movieNotificationLaunchActivity.settingsManager.get().getWatchAdsToUnlock() == 1 && media3.getPremium() != 1 && movieNotificationLaunchActivity.authManager.get().getPremium().intValue() == 0) {
                        Dialog dialog8 = new Dialog(movieNotificationLaunchActivity);
                        dialog8.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog8.setContentView(R.layout.dialog_subscribe);
                        dialog8.setCancelable(false);
                        dialog8.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams layoutParams4 = new WindowManager.LayoutParams();
                        layoutParams4.copyFrom(dialog8.getWindow().getAttributes());
                        layoutParams4.gravity = 80;
                        layoutParams4.width = -1;
                        layoutParams4.height = -1;
                        // The go-pro button reuses this class with the activity and this dialog,
                        // which gives kind 14: open settings, then dismiss this dialog.
                        dialog8.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(movieNotificationLaunchActivity, dialog8));
                        dialog8.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new PlanClickListener(movieNotificationLaunchActivity, media3, dialog8));
                        dialog8.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog8, 9));
                        // Showing a dialog on a finishing activity fails for lack of a valid
                        // window, so show is skipped in that state; the attributes are still
                        // applied to the dialog's window.
                        if (!movieNotificationLaunchActivity.isFinishing()) {
                            dialog8.show();
                        }
                        dialog8.getWindow().setAttributes(layoutParams4);
                        return;
                    } else if (movieNotificationLaunchActivity.settingsManager.get().getWatchAdsToUnlock() == 0 && media3.getPremium() == 0) {
                        movieNotificationLaunchActivity.playMedia(media3);
                        return;
                    } else if (movieNotificationLaunchActivity.authManager.get().getPremium().intValue() == 1 && media3.getPremium() == 0) {
                        movieNotificationLaunchActivity.playMedia(media3);
                        return;
                    } else {
                        DialogHelper.showPremium(movieNotificationLaunchActivity);
                        return;
                    }
                }
                DialogHelper.showNoStream(movieNotificationLaunchActivity);
                return;
            case 14:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity2 = (MovieNotificationLaunchActivity) target;
                Dialog dialog9 = (Dialog) argument;
                movieNotificationLaunchActivity2.startActivity(new Intent(movieNotificationLaunchActivity2, SettingsActivity.class));
                dialog9.dismiss();
                return;
            case 15:
                app.ui.adapters.CastAdapter.CastViewHolder castViewHolder2 = (app.ui.adapters.CastAdapter.CastViewHolder) target;
                Cast cast3 = (Cast) argument;
                Intent intent7 = new Intent(castViewHolder2.outer.context, CastDetailsActivity.class);
                intent7.putExtra("cast", cast3);
                castViewHolder2.outer.context.startActivity(intent7);
                return;
            case 16:
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) target;
                StreamLink streamLink = (StreamLink) argument;
                // The download helper receives the context, the link, and the adapter's media and
                // host; the remaining boolean and null arguments are passed as written.
                Context context = downloadViewHolder.getOuter().context;
                String link = streamLink.getLink();
                DownloadAdapter downloadAdapter = downloadViewHolder.getOuter();
                AppUtils.downloadWithAdm(context, link, true, downloadAdapter.media, downloadAdapter.host, null, false);
                return;
            case 17:
                AnimeHistoryAdapter.AnimeHistoryViewHolder animeHistoryViewHolder = (AnimeHistoryAdapter.AnimeHistoryViewHolder) target;
                Animes animes = (Animes) argument;
                // A confirmation dialog, built on each tap with the same bottom full-screen window
                // settings as the others.
                Dialog dialog10 = new Dialog(animeHistoryViewHolder.outer.context);
                dialog10.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog10.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog10.setCancelable(false);
                dialog10.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams5 = new WindowManager.LayoutParams();
                layoutParams5.copyFrom(dialog10.getWindow().getAttributes());
                layoutParams5.gravity = 80;
                layoutParams5.width = -1;
                layoutParams5.height = -1;
                TextView textView = (TextView) dialog10.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog10.findViewById(R.id.text_overview_label);
                textView.setText(animes.getTitle());
                // The message is the prefix string, a space, the title, then the from_your_history
                // string with no space before it. Example: for title T the text reads prefix,
                // space, T, suffix.
                textView2.setText(animeHistoryViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + animes.getTitle() + animeHistoryViewHolder.outer.context.getString(R.string.from_your_history));
                // Only the delete button acts on the item, through PlanClickListener with the
                // holder, the Animes and the dialog; cancel and close only dismiss.
                dialog10.findViewById(R.id.view_delete_from_history).setOnClickListener(new PlanClickListener(animeHistoryViewHolder, animes, dialog10));
                dialog10.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClickListener(dialog10, 13));
                dialog10.show();
                dialog10.getWindow().setAttributes(layoutParams5);
                dialog10.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog10, 14));
                dialog10.show();
                dialog10.getWindow().setAttributes(layoutParams5);
                return;
            case 18:
                MovieListAdapter.MovieListViewHolder movieListViewHolder = (MovieListAdapter.MovieListViewHolder) target;
                Media media4 = (Media) argument;
                // The list holder's repository loads full movie details by id, and
                // MovieDetailsObserver takes the result with the holder on the main thread.
                movieListViewHolder.outer.mediaRepository.getMovieDetails(media4.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(movieListViewHolder));
                return;
            case 19:
                MoviesAdapter.MovieViewHolder movieViewHolder = (MoviesAdapter.MovieViewHolder) target;
                Media media5 = (Media) argument;
                // The watchlist lookup needs the id of the object behind the adapter's settings as
                // a second key, next to the media id.
                movieViewHolder.adapter.watchlistRepository.getMovieDetail(media5.getId(), movieViewHolder.adapter.settings.get().id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieOpenObserver(movieViewHolder));
                return;
            case 20:
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) target;
                Series series = (Series) argument;
                Dialog dialog11 = new Dialog(seriesViewHolder.adapter.context);
                dialog11.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Same confirmation dialog as case 17, but the message ends with from_your_lists
                // and PlanClickListener receives the Series.
                dialog11.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog11.setCancelable(false);
                dialog11.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams6 = new WindowManager.LayoutParams();
                layoutParams6.copyFrom(dialog11.getWindow().getAttributes());
                layoutParams6.gravity = 80;
                layoutParams6.width = -1;
                layoutParams6.height = -1;
                TextView textView3 = (TextView) dialog11.findViewById(R.id.movietitle);
                TextView textView4 = (TextView) dialog11.findViewById(R.id.text_overview_label);
                textView3.setText(series.getTitle());
                textView4.setText(seriesViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + series.getTitle() + seriesViewHolder.adapter.context.getString(R.string.from_your_lists));
                dialog11.findViewById(R.id.view_delete_from_history).setOnClickListener(new PlanClickListener(seriesViewHolder, series, dialog11));
                dialog11.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClickListener(dialog11, 21));
                dialog11.show();
                dialog11.getWindow().setAttributes(layoutParams6);
                dialog11.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog11, 22));
                dialog11.show();
                dialog11.getWindow().setAttributes(layoutParams6);
                return;
            case 21:
                app.browse.MediaAdapter.MediaViewHolder seriesListViewHolder = (app.browse.MediaAdapter.MediaViewHolder) target;
                Media media6 = (Media) argument;
                // Series details load by id through the adapter's request manager, and
                // SeriesDetailsObserver gets the holder on the main thread.
                seriesListViewHolder.adapter.requestManager.getValleVo(media6.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeriesDetailsObserver(seriesListViewHolder));
                return;
            case 22:
                StreamAdapter.StreamViewHolder streamViewHolder = (StreamAdapter.StreamViewHolder) target;
                Stream stream = (Stream) argument;
                // Stream details need both the stream id and the id of the object behind the
                // adapter's repository.
                streamViewHolder.adapter.requestManager.getStreamDetails(stream.getId(), streamViewHolder.adapter.repository.get().id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieOpenObserver2(streamViewHolder));
                return;
            case 23:
                MyListAdapter.MyListViewHolder myListViewHolder = (MyListAdapter.MyListViewHolder) target;
                Media media7 = (Media) argument;
                // Matches case 20, except that the item is a Media from the user's list and the
                // dismiss listeners take their own codes.
                Dialog dialog12 = new Dialog(myListViewHolder.outer.context);
                dialog12.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog12.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog12.setCancelable(false);
                dialog12.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams7 = new WindowManager.LayoutParams();
                layoutParams7.copyFrom(dialog12.getWindow().getAttributes());
                layoutParams7.gravity = 80;
                layoutParams7.width = -1;
                layoutParams7.height = -1;
                TextView textView5 = (TextView) dialog12.findViewById(R.id.movietitle);
                TextView textView6 = (TextView) dialog12.findViewById(R.id.text_overview_label);
                textView5.setText(media7.getTitle());
                textView6.setText(myListViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media7.getTitle() + myListViewHolder.outer.context.getString(R.string.from_your_lists));
                dialog12.findViewById(R.id.view_delete_from_history).setOnClickListener(new PlanClickListener(myListViewHolder, media7, dialog12));
                dialog12.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClickListener(dialog12, 27));
                dialog12.show();
                dialog12.getWindow().setAttributes(layoutParams7);
                dialog12.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog12, 28));
                dialog12.show();
                dialog12.getWindow().setAttributes(layoutParams7);
                return;
            case 24:
                NetworkListAdapter.NetworkListViewHolder networkListViewHolder = (NetworkListAdapter.NetworkListViewHolder) target;
                Network network2 = (Network) argument;
                NetworkListAdapter networkListAdapter = networkListViewHolder.outer;
                // A new GenreMediaAdapter replaces the list's media adapter on each network tap,
                // built from that adapter's context and media repository.
                networkListAdapter.mediaAdapter = new GenreMediaAdapter(networkListAdapter.context, networkListAdapter.mediaRepository);
                Dialog dialog13 = new Dialog(networkListViewHolder.outer.context);
                dialog13.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog13.setContentView(R.layout.dialog_movies_by_genres);
                dialog13.setCancelable(false);
                dialog13.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams8 = new WindowManager.LayoutParams();
                layoutParams8.copyFrom(dialog13.getWindow().getAttributes());
                layoutParams8.gravity = 80;
                layoutParams8.width = -1;
                layoutParams8.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) dialog13.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog13.findViewById(R.id.movietitle)).setText(network2.getName());
                NetworkListAdapter networkListAdapter2 = networkListViewHolder.outer;
                // Same flow as case 12, but through the list adapter's networkId LiveData; its
                // context must also be a BaseActivity.
                networkListAdapter2.networkId.setValue(String.valueOf(network2.getId()));
                LiveData mediaLiveData2 = Transformations.switchMap(networkListViewHolder.outer.networkId, new NetworkMapper(networkListViewHolder.outer));
                BaseActivity baseActivity2 = (BaseActivity) networkListViewHolder.outer.context;
                mediaLiveData2.observe(baseActivity2, new MultiDispatchObserver(networkListViewHolder, recyclerView2));
                dialog13.show();
                dialog13.getWindow().setAttributes(layoutParams8);
                dialog13.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog13, 29));
                dialog13.show();
                dialog13.getWindow().setAttributes(layoutParams8);
                return;
            case 25:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                Dialog dialog14 = (Dialog) argument;
                easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
                dialog14.dismiss();
                return;
            case 26:
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) target;
                Media media8 = (Media) argument;
                mediaViewHolder.outer.repository.getMovieDetails(media8.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaAdObserver(mediaViewHolder, media8));
                return;
            case 27:
                EpisodeAdapter2.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter2.EpisodeViewHolder) target;
                StreamLink streamLink2 = (StreamLink) argument;
                // The link's flags pick one of three paths: embed 1 opens the link in
                // EmbedActivity under the key link; otherwise supportedHosts other than 1 plays
                // the raw link in the current player; supportedHosts 1 resolves the link through
                // CastHelper first.
                if (streamLink2.getEmbed() == 1) {
                    String link2 = streamLink2.getLink();
                    Intent intent8 = new Intent(episodeViewHolder.adapter.context, EmbedActivity.class);
                    intent8.putExtra("link", link2);
                    episodeViewHolder.adapter.context.startActivity(intent8);
                    return;
                }
                if (streamLink2.getSupportedHosts() != 1) {
                    // This path requires the adapter's context to be an EasyPlexMainPlayer whose
                    // player controller is a PlayerArgs. Every value of the new play model except
                    // the link and the server comes from that controller, and the season number is
                    // passed as a string.
                    String mediaId = ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getMediaId();
                    String subtitleId = ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getSubtitleId();
                    String mediaName = ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getMediaName();
                    String mediaType = ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getMediaType();
                    String seasonNumber = String.valueOf(((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getSeasonNumber());
                    String posterPath = ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getPosterPath();
                    episodeViewHolder.adapter.streamInfo = MediaIntentFactory.create(mediaId, subtitleId, mediaType, mediaName, posterPath, streamLink2.getLink(), seasonNumber, null, null, null, null, null, null, null,
                            null, null, ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getEpisodeId(), streamLink2.getServer(), null,
                            ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getEpisodeName(),
                            ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getSeasonName(),
                            ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).currentEpisodeNumber.get(),
                            ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).currentSeasonNumber.get(),
                            ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getBackdropPath(), null,
                            ((PlayerArgs) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).mediaGenre.get());
                    // The model is stored on the adapter as streamInfo, then passed to
                    // playMediaModel, and the activity is put into its loading state.
                    EpisodeAdapter2 episodeAdapter = episodeViewHolder.adapter;
                    ((EasyPlexMainPlayer) episodeAdapter.context).playMediaModel(episodeAdapter.streamInfo);
                    ((EasyPlexMainPlayer) episodeViewHolder.adapter.activity).setLoading(true);
                    return;
                }
                CastHelper castHelper = new CastHelper(episodeViewHolder.adapter.context);
                // customConfig and defaultConfig are static, so they affect every CastHelper. A
                // null or empty resolver key leaves customConfig at whatever value it held before.
                if (episodeViewHolder.adapter.appConfig.getSettings().getResolverKey() != null && !episodeViewHolder.adapter.appConfig.getSettings().getResolverKey().isEmpty()) {
                    CastHelper.customConfig = episodeViewHolder.adapter.appConfig.getSettings().getResolverKey();
                }
                CastHelper.defaultConfig = PlaybackPreferences.resolverConfig;
                // The callback is attached before resolve starts, so QualityCallback gets the
                // result together with the holder and the StreamLink.
                castHelper.callback = new QualityCallback(episodeViewHolder, streamLink2);
                castHelper.resolve(streamLink2.getLink());
                return;
            case 28:
                MediaAdsAdapter.MediaViewHolder mediaViewHolder2 = (MediaAdsAdapter.MediaViewHolder) target;
                Dialog dialog15 = (Dialog) argument;
                mediaViewHolder2.outer.context.startActivity(new Intent(mediaViewHolder2.outer.context, SettingsActivity.class));
                dialog15.dismiss();
                return;
            default:
                MediaListAdapter.MediaViewHolder mediaViewHolder3 = (MediaListAdapter.MediaViewHolder) target;
                Media media9 = (Media) argument;
                // Kind 29 and any other kind without a case land here: media details load by id
                // and MediaPlaybackObserver gets them with the holder.
                mediaViewHolder3.adapter.movieDetails.getMediaDetails(media9.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaPlaybackObserver(mediaViewHolder3));
                return;
        }
    }

    /** The watch-ads button's unlock dialog (kinds 30 and 31); null for the other kinds. */
    public Dialog unlockDialog;

    /** The watch-ads button of the player's title grid (kind 30). */
    public ActionClickListener(app.ads.InterstitialAdManager.MediaViewHolder holder, Media media, Dialog dialog) {
        // Setting unlockDialog is what sends this listener's clicks to playUnlocked instead of the
        // switch.
        this.kind = 30;
        this.target = holder;
        this.argument = media;
        this.unlockDialog = dialog;
    }

    /** The watch-ads button of a media row's unlock dialog (kind 31). */
    public ActionClickListener(MediaAdapter.MediaViewHolder holder, Media media, Dialog dialog) {
        // Kind 31 also sets unlockDialog, so its clicks go to playUnlocked and never to the kind
        // 26 fetch that the same holder type gets without a dialog.
        this.kind = 31;
        this.target = holder;
        this.argument = media;
        this.unlockDialog = dialog;
    }

    /** Closes the unlock dialog; the row shows the ad whose end plays the title. */
    private void playUnlocked() {
        // The dialog is dismissed before the ad is requested.
        unlockDialog.dismiss();
        // Kind 30 means the InterstitialAdManager holder; every other kind is cast to
        // MediaAdapter's holder, and both get the stored Media.
        if (kind == 30) {
            ((app.ads.InterstitialAdManager.MediaViewHolder) target).showAd((Media) argument);
        } else {
            ((MediaAdapter.MediaViewHolder) target).showAd((Media) argument);
        }
    }
}
