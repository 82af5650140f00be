/*
 * Shows search results and carries out what a tap allows. setItems must run before the list binds:
 * it stores the services, builds the token manager, and creates a rewarded ad and starts loading
 * it, which needs an Activity context. Each row's MediaPlayHandler binds a title, hands taps to
 * ClickListener, and exposes the actions the gates call back: open details, pick a source to play
 * or stream, download, play with history, or cast into the queue. The ad fields sit on the
 * adapter, so all rows share them.
 */
package app.reward;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AppUtils;
import app.api.CastHelper;
import app.databinding.ItemMovieBinding;
import model.StreamSource;
import auth.TokenManager;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import config.ConfigSource;
import network.ApiProvider;
import playback.MediaIntentFactory;
import repository.CreditsRepository;
import repository.MediaCache;

/**
 * The Search tab's results: one row per title (poster, title, genre); a tap runs the title's access
 * decision (ClickListener), and the row's holder carries out the action it allows.
 */
public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.MediaPlayHandler> {
    public List<Media> items = new ArrayList<>();
    public Context context;
    public ApiProvider settingsManager;
    public CreditsRepository mediaRepository;
    public MediaCache animeRepository;
    public SharedPreferences prefs;
    public TokenManager tokenManager;
    public CastHelper castHelper;
    public MaxRewardedAd appLovinAd;
    public StartAppAd startAppAd;
    public RewardedAd rewardedAd;
    /**
     * Set by playMedia just before HistorySaveRunnable is scheduled and holds the entry for the
     * title just played; each later play replaces it.
     */
    public History history;

    public void setItems(List<Media> items, Context context, ApiProvider settingsManager, CreditsRepository mediaRepository,
            ConfigSource configSource, MediaCache animeRepository) {
        this.items = items;
        this.context = context;
        this.settingsManager = settingsManager;
        this.mediaRepository = mediaRepository;
        this.animeRepository = animeRepository;
        // prefs comes from the config source and also backs the token manager built on the next
        // line.
        this.prefs = configSource.preferences;
        this.tokenManager = new TokenManager(prefs);
        this.startAppAd = new StartAppAd(context);
        // The cast to Activity throws ClassCastException if the context passed is not an Activity;
        // the ad unit id comes from the current settings.
        this.appLovinAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), (android.app.Activity) context);
        // Loading starts as soon as items are set, so an ad can be ready by the time a gate offers
        // it.
        this.appLovinAd.loadAd();
        // Rebinds every row, because the whole list was replaced.
        notifyDataSetChanged();
    }

    @Override
    public MediaPlayHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaPlayHandler(this, ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MediaPlayHandler holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // setItems can set items to null; the list then shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /** A result row, and the actions the access decision and the ad gates hand back to it. */
    public static class MediaPlayHandler extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int CLASS_INIT = 0;
        public final SearchResultsAdapter adapter;
        public final ItemMovieBinding binding;

        public MediaPlayHandler(SearchResultsAdapter adapter, ItemMovieBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }

        void bind(Media media) {
            // Falls back to getName() when getTitle() is null.
            binding.titleView.setText(media.getTitle() != null ? media.getTitle() : media.getName());
            binding.genreView.setText(media.getType());
            AppUtils.loadPoster(adapter.context, binding.posterImage, media.getPosterPath());
            // A new ClickListener on each bind captures this holder and the media, so the access
            // decision acts on the title the row shows now.
            binding.getRoot().setOnClickListener(new app.ads.ClickListener(this, media));
        }

        /** The rewarded-ad gate: watch an ad to run the action of the given type, go premium (the settings) or close. */
        public static void startMediaDownload(MediaPlayHandler holder, Media media, String type) {
            Dialog dialog = new Dialog(holder.adapter.context);
            // The title feature must be dropped before setContentView, otherwise
            // requestWindowFeature throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Not cancelable, so back presses and outside taps leave it open; the close button
            // dismisses it explicitly.
            dialog.setCancelable(false);
            // The type is handed on to the ad choice listener, together with the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(holder, media, type, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.ads.SettingsDialogClickListener(holder.adapter.context, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** Opens the fetched title's details screen (its type as the backend's title answers give it: "serie"...). */
        public void openMedia(Media media) {
            Class<?> screen;
            // String.valueOf turns a null type into "null", which falls to the movie screen
            // instead of throwing in the switch.
            switch (String.valueOf(media.getType())) {
                case "serie":
                    screen = ValleVoActivity.class;
                    break;
                case "anime":
                    screen = AnimeDetailsActivity.class;
                    break;
                case "streaming":
                    screen = StreamingetailsActivity.class;
                    break;
                default:
                    screen = MovieDetailsActivity.class;
            }
            // The whole Media goes into the "movie" extra, so Media must be a type that putExtra
            // accepts, such as a parcelable or serializable one.
            adapter.context.startActivity(new Intent(adapter.context, screen).putExtra("movie", media));
        }

        /** Lists the title's sources; the picked one plays in the in-app player. */
        public void playMedia(Media media) {
            pickSource(media, 0);
        }

        /** Lists the title's sources; the picked one plays in the player the settings name. */
        public void streamMedia(Media media) {
            pickSource(media, 1);
        }

        private void pickSource(Media media, int mode) {
            // Only the first season of the first group is listed, and both must exist or get
            // throws; the index that is picked refers to this same videos list.
            List<StreamSource> videos = media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos();
            String[] names = new String[videos.size()];
            for (int i = 0; i < names.length; i++) {
                // Each entry reads "server - lang": a server A with lang en shows as "A - en".
                names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            // mode 0 or 1 tells StreamSourceDialogListener which path the pick takes, as set by
            // playMedia and streamMedia.
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, new StreamSourceDialogListener(this, media, mode))
                    .show();
        }

        /** Hands the title's first source to the system's download manager. */
        public void downloadMedia(Media media) {
            // Always the first source of the first season, under the title's name.
            StreamSource video = media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(0);
            // VISIBLE_NOTIFY_COMPLETED keeps the notification shown while the download runs and
            // after it finishes.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(video.getLink()))
                    .setTitle(media.getTitle())
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) adapter.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }

        /**
         * These four entry points differ only in name and signature and all end in the
         * three-argument playMedia; playEasyplex, playDefault and openStream take
         * media.getMediaId() as the id.
         */
        public void playEasyplex(Media media, String link, int mediaType) {
            playMedia(media, link, media.getMediaId());
        }

        public void playDefault(Media media, String link, int mediaType) {
            playMedia(media, link, media.getMediaId());
        }

        public void openStream(Media media, String link, String server) {
            playMedia(media, link, media.getMediaId());
        }

        public void openMedia(Media media, String link, String mediaId) {
            playMedia(media, link, mediaId);
        }

        /** Plays one source of the title in the in-app player, and keeps it in the watch history. */
        public void playMedia(Media media, String link, String mediaId) {
            // Copies the title's fields and the played link into a new History entry.
            History history = new History();
            history.mediaId = media.getId();
            history.tmdbId = media.getTmdbId();
            history.title = media.getTitle();
            history.posterPath = media.getPosterPath();
            history.backdropPath = media.getBackdropPath();
            history.type = media.getType();
            history.link = link;
            history.premium = media.getPremium();
            adapter.history = history;
            // Fire-and-forget on the IO scheduler, so playback starts without waiting for the
            // write.
            Completable.fromAction(new HistorySaveRunnable(this, 0)).subscribeOn(Schedulers.io()).subscribe();
            // The argument order is fixed by MediaIntentFactory.create; the title fills two slots,
            // and most of the others are null or 0.
            MediaIntentFactory key = MediaIntentFactory.create(mediaId, null, media.getTitle(), media.getType(), media.getTitle(),
                    link, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                    0, null, media.getImdbExternalId(), media.getPosterPath(), 0, 0, null, null, media.getVoteAverage());
            AppUtils.playInApp(adapter.context, key, media);
        }

        /** Plays the title's picked episode source in the in-app player. */
        public void playEpisode(Media media, int position) {
            // position indexes the same first-season list that pickSource shows, so a picked index
            // maps straight to its link.
            playMedia(media, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaId());
        }

        /**
         * Offers one source of the title to the connected cast device's queue in the row's popup menu:
         * play now, play next or add to queue.
         */
        public void castLink(Media media, String link) {
            CastSession session = CastContext.getSharedInstance(adapter.context).getSessionManager().getCurrentCastSession();
            // With no cast session connected, nothing happens and no menu appears.
            if (session == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(1);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            PopupMenu menu = new PopupMenu(adapter.context, itemView);
            menu.inflate(R.menu.popup_add_to_queue);
            // The popup anchors to this row; the built MediaInfo and the session's remote client
            // go to the menu listener, which acts on the choice.
            menu.setOnMenuItemClickListener(new CastQueueMenuListener(this, new MediaInfo.Builder(link).setMetadata(metadata).build(), session.getRemoteMediaClient(), 0));
            menu.show();
        }

        public void castMedia(Media media, String link) {
            castLink(media, link);
        }

        /** The rewarded ad closed: the next action loads a fresh one. */
        public void onDismissed() {
            adapter.rewardedAd = null;
        }
    }
}
