package app.playback;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads2.DialogHelper;
import app.api.CastHelper;
import app.stream.StreamLink;
import app.databinding.ItemHistoryBinding;
import auth.AuthManager;
import details.MovieDetailResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.SeasonDetail;
import model.StreamSource;
import network.ApiProvider;
import playback.MediaIntentFactory;
import repository.CreditsRepository;

/** The rows of the titles the user watched: each plays its title again, with the viewer's progress. */
public class SourcePlayerController extends RecyclerView.Adapter<SourcePlayerController.SettingsDialogHandler> {
    public final Context context;
    public final ApiProvider settingsManager;
    public final AuthManager authManager;
    public final CreditsRepository repository;
    /** The link resolver of the row resolved last. */
    public CastHelper castHelper;
    public List<History> items = new ArrayList<>();
    /** The rewarded ad loaded for the next row played, and the web-page ad shown before it. */
    public RewardedAd rewardedAd;
    public boolean adWebViewLoaded;
    public CountDownTimer adCountDownTimer;

    public SourcePlayerController(Context context, ApiProvider settingsManager, AuthManager authManager,
            CreditsRepository repository) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.authManager = authManager;
        this.repository = repository;
        this.castHelper = new CastHelper(context);
    }

    public void setItems(List<History> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SettingsDialogHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingsDialogHandler(ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsDialogHandler holder, int position) {
        History history = items.get(position);
        holder.binding.title.setText(history.getTitle());
        holder.itemView.setOnClickListener(v -> holder.playHistory(history));
        repository.observeResume(Integer.parseInt(history.mediaId)).observeForever(new ResumeObserver(holder, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row: its views, and how its title is played. */
    public class SettingsDialogHandler extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final SourcePlayerController player = SourcePlayerController.this;
        /** The screen the rows are on, which starts the players and the outside apps. */
        public final Context owner = player.context;
        public final ItemHistoryBinding binding;

        public SettingsDialogHandler(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Loads the title the row stands for and plays its first video. */
        public void playHistory(History history) {
            player.repository.apiService.getMovie(history.tmdbId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(media -> playMovieLink(this, media, 0, history, media.getVideos().get(0).getLink()),
                            error -> DialogHelper.showNoStream(player.context));
        }

        /** Plays a movie's link in the in-app player. */
        public static void playMovieLink(SettingsDialogHandler handler, Media media, int index, History history, String link) {
            StreamLink video = media.getVideos().get(index);
            start(handler, MediaIntentFactory.create(media.getId(), null, video.getServer(), "0", media.getTitle(), link,
                    media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                    video.getHls(), null, null, media.getPosterPath(), 0, 0, null, null, media.getVoteAverage()));
        }

        /** Plays an episode's link in the in-app player. */
        public static void playEpisodeLink(SettingsDialogHandler handler, MovieDetailResponse response, History history,
                int index, String link) {
            SeasonDetail episode = (SeasonDetail) response.getEpisodes().get(0);
            StreamSource video = episode.getVideos().get(index);
            start(handler, MediaIntentFactory.create(history.tmdbId, null, video.getServer(), "1", history.getTitle(), link,
                    episode.getStillPath(), null, null, null, String.valueOf(episode.getId()), episode.getSeasonId(),
                    episode.getName(), null, 0, String.valueOf(episode.getId()), 0, video.getHls(), null, null,
                    history.getPosterPath(), 0, 0, null, history.getTitle(), 0f));
        }

        /** Plays a resolved link of the title the row stands for. */
        public static void startStream(SettingsDialogHandler handler, MovieDetailResponse response, History history,
                int index, String link) {
            playEpisodeLink(handler, response, history, index, link);
        }

        /** Opens an embedded link in the embed page. */
        public static void openEmbedLink(SettingsDialogHandler handler, String link) {
            Intent intent = new Intent(handler.player.context, EmbedActivity.class);
            intent.putExtra("link", link);
            handler.player.context.startActivity(intent);
        }

        private static void start(SettingsDialogHandler handler, MediaIntentFactory media) {
            Intent intent = new Intent(handler.player.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", media);
            handler.player.context.startActivity(intent);
        }

        /** Builds the intents of the outside players and casts for the row's title. */
        public class CastIntentBuilder {
            public final SettingsDialogHandler handler = SettingsDialogHandler.this;
        }

        /** Handles a source chosen for the row's title. */
        public class SourceClickHandler {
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

        public final SourcePlayerController outer = player;

        /** Handles a source chosen for the row's title, sent with the referer and user agent of the settings. */
        public class SourceClickHandler2 {
            public final SettingsDialogHandler parent = SettingsDialogHandler.this;
        }
    }

    /** The settings the source rows read (the same provider as settingsManager). */
    public final ApiProvider settings;
}
