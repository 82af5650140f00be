/*
 * A recycler adapter over watch-history entries. Each row shows an entry's title, poster and
 * premium badge, and loads its viewing progress either from local storage or from the API. A tap
 * goes through play, which picks between playing at once, a countdown dialog, a rewarded ad from
 * the configured network, or a premium prompt; playHistory then starts the in-app player or offers
 * a player sheet. Static helpers on the row build the player and embed intents that the resolver
 * callbacks call back into. Rewarded ads are loaded once in the constructor and replaced after
 * use, and the settings and the viewer's premium flag are read again on every bind and tap.
 */
package app.playback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.List;

import app.ads.ClickListener;
import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.ads2.RewardedAds;
import app.ads3.DialogDismissClickListener;
import app.ads3.DialogHelper2;
import app.api.CastHelper;
import app.stream.StreamLink;
import app.databinding.ItemHistoryBinding;
import app.databinding.RowItemChoosedBinding;
import app.ui.media.AdClosedListener;
import app.ui.media.EpisodeDialogHelper;
import app.ui.media.EpisodeOptionClickListener3;
import auth.AuthManager;
import details.MovieDetailResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.SeasonDetail;
import model.StreamSource;
import network.ApiProvider;
import playback.MediaIntentFactory;
import repository.CreditsRepository;

/**
 * Home's continue-watching row: a card per title of the watch history, with the viewer's progress in
 * it. A tap (or Play) plays the entry behind its gate: the web-page countdown, the rewarded ad of
 * the settings' network, or the premium dialog; More opens the page of a series or an anime; a long
 * press offers to delete the entry.
 */
public class SourcePlayerController extends EpisodeDialogHelper {
    /**
     * Read through getSettings on every bind and every tap, so a settings change takes effect on
     * the next one.
     */
    public final ApiProvider settingsManager;
    /**
     * Supplies the current user, whose premium flag play reads on every tap.
     */
    public final AuthManager authManager;
    /** The link resolver of the row resolved last. */
    public CastHelper castHelper;
    /** The rewarded ads loaded for the next entry played, and the web-page ad shown before it. */
    public RewardedAd rewardedAd;
    /**
     * Loaded only when the context is an Activity; otherwise this field and startAppAd stay null.
     */
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    public boolean adWebViewLoaded;
    /**
     * Holds the countdown that play started last, and each web-page gate replaces it.
     */
    public CountDownTimer adCountDownTimer;

    public SourcePlayerController(Context context, ApiProvider settingsManager, AuthManager authManager,
            CreditsRepository repository) {
        super(context, repository);
        // prefs, settingsManager and settings all refer to the one provider passed in.
        this.prefs = settingsManager;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.authManager = authManager;
        this.castHelper = new CastHelper(context);
        // The AppLovin and StartApp loaders need an Activity, so they are skipped for any other
        // kind of context.
        if (context instanceof Activity) {
            maxRewardedAd = RewardedAds.loadAppLovin((Activity) context, settingsManager.getSettings());
            startAppAd = RewardedAds.loadStartApp((Activity) context);
        }
        // The AdMob ad arrives later through the callback, so rewardedAd stays null until loading
        // finishes; unlock checks for that.
        RewardedAds.loadAdMob(context, settingsManager.getSettings(), ad -> rewardedAd = ad);
    }

    /**
     * Keeps the caller's list itself, not a copy, and rebinds every row.
     */
    public void setItems(List<History> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SettingsDialogHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler attaches the row itself.
        return new SettingsDialogHandler(ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeDialogItem holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds this type.
        SettingsDialogHandler row = (SettingsDialogHandler) holder;
        row.bind(items.get(position));
    }

    /** One card: its views, and how its title is played. */
    public class SettingsDialogHandler extends EpisodeDialogItem {
        public static final int VIEW_TYPE = 0;
        /**
         * An explicit outer reference that lets the nested classes and the static helpers reach
         * the adapter's context, settings and repository.
         */
        public final SourcePlayerController player = SourcePlayerController.this;
        /** The screen the rows are on, which starts the players and the outside apps. */
        public final Context owner = player.context;
        /**
         * This binding gives the title and progress views, while the parent's binding wraps the
         * same root for the card views.
         */
        public final ItemHistoryBinding binding;
        /** The offline progress the row observes, and its observer. */
        private LiveData resumeData;
        private androidx.lifecycle.Observer resumeObserver;

        public SettingsDialogHandler(ItemHistoryBinding binding) {
            // The wrapper is built over this row's own root view, so both bindings address one
            // layout.
            super(new RowItemChoosedBinding(null, binding.getRoot()));
            this.binding = binding;
        }

        /** Shows the entry and its progress, and wires its play, page and delete. */
        public void bind(History history) {
            // super.binding is needed because this class's binding field hides the parent's field.
            RowItemChoosedBinding card = super.binding;
            binding.title.setText(history.getTitle());
            AppUtils.loadImage(player.context, card.poster, history.getPosterPath());
            // Calling equals on Integer.valueOf(1) treats a null premium flag as not premium.
            card.badge.setVisibility(Integer.valueOf(1).equals(history.premium) ? View.VISIBLE : View.GONE);
            card.card.setOnClickListener(v -> play(history));
            card.play.setOnClickListener(v -> play(history));
            card.play.setVisibility(View.VISIBLE);
            // Returning true consumes the long press, so the click listener does not also fire.
            card.card.setOnLongClickListener(v -> {
                confirmDelete(history);
                return true;
            });
            // Open shows only for type 1 and for anime; openShow sends anime to the anime page and
            // every other type to the series page.
            boolean show = "1".equals(history.type) || "anime".equals(history.type);
            card.open.setVisibility(show ? View.VISIBLE : View.GONE);
            card.open.setOnClickListener(v -> openShow(history));
            // Rows are recycled, so the previous entry's progress is hidden before this entry's
            // progress arrives.
            binding.resumeLayout.setVisibility(View.GONE);
            // observeForever is not tied to a lifecycle, so the old observer must be removed here;
            // otherwise a recycled row would keep receiving the previous entry's progress.
            if (resumeData != null) {
                resumeData.removeObserver(resumeObserver);
                resumeData = null;
            }
            if (player.settingsManager.getSettings().getResumeOffline() == 1) {
                // mediaId must be numeric here, or parseInt throws.
                resumeData = player.repository.observeResume(Integer.parseInt(history.mediaId));
                resumeObserver = new ResumeObserver(this, 0);
                resumeData.observeForever(resumeObserver);
            } else {
                // The observer depends on type: 0 and 1 each have their own, and any other type,
                // anime for example, gets the third one.
                Observer<Resume> progress = "0".equals(history.type) ? new ResumeProgressObserver(this)
                        : "1".equals(history.type) ? new ResumeProgressObserver2(this) : new ResumeProgressObserver3(this);
                // The request runs on the IO scheduler and delivers on the main thread, where the
                // observer can touch views.
                player.repository.api.getResume(history.mediaId, player.settingsManager.getSettings().apiKey)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(progress);
            }
        }

        /** Opens the page of the entry's series or anime. */
        public void openShow(History history) {
            // Both lookups run off the main thread and deliver their result to a navigator on the
            // main thread.
            if ("anime".equals(history.type)) {
                player.repository.getAnime(history.mediaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsNavigator(this));
            } else {
                player.repository.getSerie(history.mediaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ValleVoNavigator(this));
            }
        }

        /**
         * The gate: a premium entry plays for a premium viewer; else the web-page countdown runs first
         * when the settings turn it on, watch-ads-to-unlock offers the settings' rewarded ad, a free
         * entry plays, and a premium one asks to subscribe.
         */
        public void play(History history) {
            // The settings and both premium flags are read again on every tap.
            Settings settings = player.settingsManager.getSettings();
            // A null premium flag, on the entry or on the viewer, counts as 0.
            int premium = history.premium != null ? history.premium : 0;
            Integer viewer = player.authManager.getUser().getPremium();
            int user = viewer != null ? viewer : 0;
            // An entry with no link stops here, before any gate or ad.
            if (history.link == null || history.link.isEmpty()) {
                DialogHelper.showNoStream(player.context);
            } else if (premium == 1 && user == 1) {
                playHistory(history);
            } else if (settings.getEnableWebview() == 1) {
                Dialog dialog = dialog(R.layout.episode_webview);
                // Runs for ten seconds and ticks every second; start returns the timer itself,
                // which is then stored.
                player.adCountDownTimer = new AdCountdownTimer(this, 10000, 1000, dialog, history).start();
                dialog.show();
            } else if (settings.getWatchAdsToUnlock() == 1 && premium != 1 && user == 0) {
                Dialog dialog = dialog(R.layout.dialog_subscribe);
                // The dialog is dismissed first so that it isn't left open behind the ad.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                    dialog.dismiss();
                    unlock(history);
                });
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickListener(this, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                dialog.show();
            } else if ((settings.getWatchAdsToUnlock() == 0 && premium == 0) || (user == 1 && premium == 0)) {
                playHistory(history);
            } else {
                DialogHelper.showPremium(player.context);
            }
        }

        /**
         * Builds the gate dialogs on the adapter's context without a title bar.
         */
        private Dialog dialog(int layout) {
            Dialog dialog = new Dialog(player.context);
            DialogHelper2.setupDialog(dialog, Window.FEATURE_NO_TITLE, layout, false);
            return dialog;
        }

        /** Shows the rewarded ad of the network the settings name; its listener plays the entry. */
        public void unlock(History history) {
            Settings settings = player.settingsManager.getSettings();
            // The cast runs for every network, so unlock needs an Activity context even when no ad
            // is shown.
            Activity activity = (Activity) player.context;
            // Names are compared case-sensitively, and a name that no branch matches plays the
            // entry without an ad.
            String network = String.valueOf(settings.getRewardedAdNetwork());
            if (player.context.getString(R.string.applovin).equals(network)) {
                RewardedAds.show(player.maxRewardedAd, new MaxRewardListener(this, history));
            } else if ("Admob".equals(network) && player.rewardedAd != null) {
                player.rewardedAd.show(activity, new RewardHistoryRemover(this, history, 1));
                // A shown AdMob rewarded ad can't be shown again, so the field is cleared and a
                // replacement is requested at once.
                player.rewardedAd = null;
                RewardedAd.load(player.context, settings.getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallbackImpl(this));
            } else if ("StartApp".equals(network)) {
                RewardedAds.show(player.startAppAd, new RewardHistoryRemover(this, history, 2));
            } else if ("Appodeal".equals(network)) {
                // The callbacks are set before show so that the reward reaches this entry.
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(this, history));
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            } else if ("Ironsource".equals(network)) {
                IronSource.setRewardedVideoListener(new IronSourceRewardListener(this, history));
                IronSource.showRewardedVideo(settings.getIronSourcePlacementName());
            } else if ("Vungle".equals(network)) {
                Vungle.loadAd(settings.getVungleRewardPlacementId(), new VideoAdLoadListener(this));
                Vungle.playAd(settings.getVungleRewardPlacementId(), new AdConfig(), new AdEndListener(this, history));
            } else if ("AppNext".equals(network)) {
                RewardedVideo video = new RewardedVideo(player.context, settings.getAppnextPlacementId());
                // Type 1 is passed as serie, and any other type is passed as it is.
                video.setOnAdClosedCallback(new AdClosedListener(this, "1".equals(history.type) ? "serie" : history.type, episodeOf(history), 0));
                video.loadAd();
                video.showAd();
            } else {
                playHistory(history);
            }
        }

        /**
         * Plays the entry's link in the built-in player; where the settings ask for the player sheet,
         * VLC, MX Player and Web Video Caster (EpisodeOptionClickListener3) are offered beside it.
         */
        public void playHistory(History history) {
            LatestEpisodes episode = episodeOf(history);
            // Any mode other than 1 skips the sheet and plays at once.
            if (player.settingsManager.getSettings().getPlayerChoiceMode() != 1) {
                playDirect(this, episode);
                return;
            }
            // Sheet rows 0 to 2 get outside-player listeners, while row 3 and any later row play
            // in the built-in player and hide the sheet.
            AppUtils.showPlayerSheet(player.context, (sheet, row) -> row < 3 ? new EpisodeOptionClickListener3(this, episode, sheet, row) : v -> {
                playDirect(this, episode);
                sheet.hide();
            });
        }

        /** Plays a movie's link in the in-app player. */
        public static void playMovieLink(SettingsDialogHandler handler, Media media, int index, History history, String link) {
            // index must fall within the media's videos. The chosen video supplies the server and
            // the HLS flag, while link is the resolved address that actually plays.
            StreamLink video = media.getVideos().get(index);
            start(handler, MediaIntentFactory.create(media.getId(), null, video.getServer(), "0", media.getTitle(), link,
                    media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                    video.getHls(), null, null, media.getPosterPath(), 0, 0, null, null, media.getVoteAverage()));
        }

        /** Plays an episode's link in the in-app player. */
        public static void playEpisodeLink(SettingsDialogHandler handler, MovieDetailResponse response, History history,
                int index, String link) {
            // Always uses the response's first episode, which must exist; index then picks among
            // that episode's videos.
            SeasonDetail episode = (SeasonDetail) response.getEpisodes().get(0);
            StreamSource video = episode.getVideos().get(index);
            start(handler, MediaIntentFactory.create(history.mediaId, null, video.getServer(), history.type, history.getTitle(), link,
                    episode.getStillPath(), null, null, null, String.valueOf(episode.getId()), episode.getSeasonId(),
                    episode.getName(), null, 0, String.valueOf(episode.getId()), 0, video.getHls(), null, null,
                    history.getPosterPath(), 0, 0, null, history.getTitle(), 0f));
        }

        /** Plays a resolved link of the title the row stands for. */
        public static void startStream(SettingsDialogHandler handler, MovieDetailResponse response, History history,
                int index, String link) {
            // Behaves exactly as playEpisodeLink, with the same arguments.
            playEpisodeLink(handler, response, history, index, link);
        }

        /** Opens an embedded link in the embed page. */
        public static void openEmbedLink(SettingsDialogHandler handler, String link) {
            Intent intent = new Intent(handler.player.context, EmbedActivity.class);
            // The embed screen receives the address in the link extra.
            intent.putExtra("link", link);
            handler.player.context.startActivity(intent);
        }

        private static void start(SettingsDialogHandler handler, MediaIntentFactory media) {
            Intent intent = new Intent(handler.player.context, EasyPlexMainPlayer.class);
            // The player activity must read the media back under this same key.
            intent.putExtra("easyplex_media_key", media);
            handler.player.context.startActivity(intent);
        }

        /** Builds the intents of the outside players and casts for the row's title. */
        public class CastIntentBuilder {
            /**
             * Lets a listener that holds a builder reach the builder's row.
             */
            public final SettingsDialogHandler handler = SettingsDialogHandler.this;
        }

        /** Handles a source chosen for the row's title. */
        public class SourceClickHandler {
            /**
             * handler and parent refer to the same row.
             */
            public final SettingsDialogHandler handler = SettingsDialogHandler.this;
            public final SettingsDialogHandler parent = SettingsDialogHandler.this;
        }

        /** Keeps the history entry while a quality is picked for it. */
        public class QualityDialogOwner {
            public final SettingsDialogHandler handler = SettingsDialogHandler.this;
            public final History history;

            public QualityDialogOwner(History history) {
                this.history = history;
            }
        }

        /**
         * The same adapter as player.
         */
        public final SourcePlayerController outer = player;

        /** Handles a source chosen for the row's title, sent with the referer and user agent of the settings. */
        public class SourceClickHandler2 {
            public final SettingsDialogHandler parent = SettingsDialogHandler.this;
        }
    }

    /** The settings the source rows read (the same provider as settingsManager). */
    public final ApiProvider settings;
}
