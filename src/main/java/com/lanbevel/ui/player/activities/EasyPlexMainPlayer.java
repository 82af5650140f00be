/*
 * Drives the in-app ExoPlayer on top of BasePlayerActivity. onCreate reads preferences and
 * settings, builds the menu dialog and the cast button, and applies the subtitle and aspect-ratio
 * preferences. The media's type string ("0" movie, "1" series, "anime", "streaming") decides three
 * things: how the saved place is read back, what is written to the resume and history records, and
 * what follows when the media ends. Episodes and related titles replace the current source through
 * playMediaModel, some after a server-choice dialog or an ad. The menu's panels load genres,
 * series, streams and seasons into paged grids.
 */
package com.lanbevel.ui.player.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.ui.viewmodels.PlayerViewModel;
import com.startapp.sdk.adsbase.StartAppAd;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.ads.EpisodeAdapter;
import app.ads.EpisodeAdapter2;
import app.ads.InterstitialAdManager;
import app.ads.ListItemAdapter;
import app.ads.MediaAdapter;
import app.ads.MediaListAdapter;
import app.ads.MoviesEndedAdapter;
import app.ads.PlayerPanelAds;
import app.ads.PlayerRouter;
import app.ads.ServerAdapter;
import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.ads3.ActionClickListener;
import app.ads3.AdClickHandler2;
import app.ads3.UrlBuilder;
import app.ads3.ValueParser;
import app.api.CastHelper;
import app.player.MediaQualityListener;
import app.player.PagedListFactory;
import app.player.PlayerControlClickListener;
import app.player.PlayerDataObserver;
import app.player.SourceSelectionListener;
import auth.AuthManager;
import app.controller.PlayerArgs;
import app.player.HistoryUpdateTask;
import app.player.InterstitialAdListener2;
import app.player.MediaAdDisplayListener;
import app.player.MediaInterstitialListener;
import app.player.NoOpAdLoadListener;
import app.player.RewardedAdListener;
import app.player.BasePlayerActivity;
import app.player.ads.ApiClients;
import app.stream.StreamLink;
import app.ui.media.RewardTrackDialogListener;
import config.ConfigProvider;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import details.MovieDetailResponse;
import model.SeasonDetail;
import model.StreamSource;
import playback.MediaIntentFactory;
import repository.CreditsRepository;

/**
 * The in-app player: plays the media handed to it under "easyplex_media_key", then the next
 * episode or a related title, and keeps the viewer's place.
 */
public class EasyPlexMainPlayer extends BasePlayerActivity implements PlayerRouter {
    /** The request code the player is started with. */
    public static final int PLAYER_CODE = 1;

    /**
     * The resume DAO, API and genre source of this screen; onCreate also hands it to the view
     * model.
     */
    public CreditsRepository creditsRepository;
    /** The countdown to the next episode or title, while one runs. */
    public CountDownTimer upNextTimer;
    /** The position the player was at when it last stopped. */
    public long lastPosition;
    /** The records saved for the title playing: where it stopped, and that it was watched. */
    public Resume resume;
    public History history;
    /** The media built by a quality or source choice, to play next. */
    public MediaIntentFactory mediaModel;
    public MediaIntentFactory nextMediaModel;
    /**
     * Passed unchanged into every media built here for a related title or an episode.
     */
    public String mediaExtra;
    /** The media a quality choice built, to play next. */
    public MediaIntentFactory mediaIntent;
    public AuthManager authManager;
    /** The settings the ad choices read, and the StartApp interstitial shown between episodes. */
    public final ObservableField<Settings> settings = new ObservableField<>();
    public StartAppAd startAppAd;
    /** The player's menu panels: the dialog open now and the lists they show. */
    public Dialog menuDialog;
    /**
     * The activity itself, for collaborators that take a PlayerRouter.
     */
    public final PlayerRouter playerRouter = this;
    public ServerAdapter serverAdapter;
    public EpisodeAdapter2 episodeListAdapter;
    public ListItemAdapter listItemAdapter;
    public EpisodeAdapter episodeAdapter;
    public MoviesEndedAdapter moviesEndedAdapter;
    /** The pages of the genre and live-stream lists. */
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();
    public final PagedList.Config secondaryPagedListConfig = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();
    /** The season shown in the seasons menu. */
    public int seasonPosition;
    /** Set once a source, a subtitle or the next media has been chosen; while one loads. */
    public boolean sourceSelected;
    public boolean subtitleReady;
    public boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first because apiProvider is read a few lines below; super.onCreate then
        // runs with these fields already set.
        AndroidInjection.inject(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        configSource = preferences;
        configProvider = new ConfigProvider(apiProvider);
        settings.set(apiProvider.getSettings());
        startAppAd = new StartAppAd(this);
        // Both values come from ApiClients and are stored as they are.
        preferenceKey = ApiClients.decodeTag();
        defaultPreference = ApiClients.decodeValue();
        super.onCreate(savedInstanceState);
        // The default factory builds PlayerViewModel without dependencies, so its repository is
        // assigned by hand.
        viewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        viewModel.mediaRepository = creditsRepository;
        // Ready once there is a stream to play.
        isReady = media.mediaUrl != null;
        setupMenu();
        // The cast button is inserted as the first child of ExoPlayer's basic controls, which is
        // why getChildAt(0) finds it for the Cast framework.
        android.view.ViewGroup controls = binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_basic_controls);
        controls.addView(getLayoutInflater().inflate(R.layout.cast_button, controls, false), 0);
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(this, controls.getChildAt(0));
        applyViewSettings();
    }

    /** The settings' subtitle background and aspect ratio (stored by ChoiceClickListener), with its defaults. */
    private void applyViewSettings() {
        int background;
        // Any value but the three named colours, including the "Transparent" fallback, gives a
        // transparent background; e.g. "Blue" gives Color.TRANSPARENT with white text.
        switch (preferences.getString("subs_background", "Transparent")) {
            case "Black":
                background = Color.BLACK;
                break;
            case "White":
                background = Color.WHITE;
                break;
            case "Yellow":
                background = Color.YELLOW;
                break;
            default:
                background = Color.TRANSPARENT;
        }
        // Dark text on the light backgrounds, so that it stays readable.
        int text = background == Color.WHITE || background == Color.YELLOW ? Color.BLACK : Color.WHITE;
        // No edge, a transparent window and the default typeface; only the text and background
        // colours vary.
        binding.playerView.getSubtitleView().setStyle(new CaptionStyleCompat(text, background, Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT, null));
        // Any value but "Fill" or "Zoom", including the "default" fallback, fits the whole video
        // inside the view.
        switch (preferences.getString("player_aspect_ratio", "default")) {
            case "Fill":
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                break;
            case "Zoom":
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                break;
            default:
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }

    /** The player's menu, opened from the controls' settings button: its rows run codes 2 to 6. */
    private void setupMenu() {
        menuDialog = new Dialog(this);
        menuDialog.setContentView(R.layout.player_menu);
        // The order of this array sets the codes: index i gets code i + 2, e.g. menu_restart is i
        // = 3 and runs code 5.
        int[] rows = {R.id.menu_episodes, R.id.menu_subtitles, R.id.menu_external_player, R.id.menu_restart, R.id.menu_next};
        for (int i = 0; i < rows.length; i++) {
            menuDialog.findViewById(rows[i]).setOnClickListener(new PlayerControlClickListener(this, i + 2));
        }
        menuDialog.findViewById(R.id.menu_audio).setOnClickListener(v -> showAudioTracks());
        menuDialog.findViewById(R.id.menu_genres).setOnClickListener(v -> showGenres());
        menuDialog.findViewById(R.id.menu_series).setOnClickListener(v -> showSeries());
        menuDialog.findViewById(R.id.menu_seasons).setOnClickListener(v -> showSeasons());
        menuDialog.findViewById(R.id.menu_live).setOnClickListener(v -> showStreams());
        binding.closeSubstitle.setOnClickListener(v -> binding.frameSubstitles.setVisibility(View.GONE));
        // Code 12 of the same listener closes the media-ended panel.
        binding.closeMediaEnded.setOnClickListener(new PlayerControlClickListener(this, 12));
        // Replaces the click action of the controls' settings button, so it opens this menu
        // instead.
        binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_settings).setOnClickListener(v -> menuDialog.show());
    }

    /** The playing stream's audio tracks in ExoPlayer's track dialog; the choice goes to the track selector. */
    public void showAudioTracks() {
        menuDialog.hide();
        // Null before the selector has mapped any tracks, and then the loop never runs and no
        // dialog opens.
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        // Only the first audio renderer found gets a dialog; the return below ends the search.
        for (int renderer = 0; info != null && renderer < info.getRendererCount(); renderer++) {
            if (info.getRendererType(renderer) == C.TRACK_TYPE_AUDIO) {
                List<Tracks.Group> groups = new ArrayList<>();
                // The dialog lists every audio group of the current tracks, collected fresh on
                // each call.
                for (Tracks.Group group : exoPlayer.getCurrentTracks().getGroups()) {
                    if (group.getType() == C.TRACK_TYPE_AUDIO) {
                        groups.add(group);
                    }
                }
                // The listener receives the selector's parameters as they are now, with the
                // renderer index and its track groups, and applies the chosen tracks through the
                // selector.
                new TrackSelectionDialogBuilder(this, getString(R.string.menu_audio), groups, new RewardTrackDialogListener(trackSelector,
                        trackSelector.getParameters(), renderer, info.getTrackGroups(renderer))).setShowDisableOption(true).build().show();
                return;
            }
        }
    }

    @Override
    public View getPlaceholderView() {
        return null;
    }

    /** Tells the player when the media playing ends. */
    private final Player.Listener endListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_ENDED) {
                onMediaEnded();
            }
        }
    };

    /** Builds the player when there is none; each player built tells this one when its media ends. */
    @Override
    public void initializePlayer() {
        // Checked before super.initializePlayer, so the end listener is added only to a newly
        // built player and never twice to the same one.
        boolean building = exoPlayer == null;
        super.initializePlayer();
        if (building) {
            exoPlayer.addListener(endListener);
        }
    }

    @Override
    public void setupPlayerUi() {
        exoPlayer.setMediaSource(buildMediaSource(media));
        exoPlayer.prepare();
        // The seek is only requested here; it happens when the saved record arrives through
        // LiveData, after the source is prepared.
        seekToSavedPosition();
    }

    /** The seeks to a kept place of PlayerDataObserver, by the type of the media playing. */
    private static final java.util.Map<String, Integer> SEEK_KINDS = java.util.Map.of("0", 7, "1", 5, "anime", 13);

    /**
     * Seeks to the place kept for the movie (PlayerDataObserver 7), or for the episode of the series (5)
     * or anime (13) playing, under its own id (the title's own where it has none), once its record is
     * read; later records of other titles must not move it.
     */
    public void seekToSavedPosition() {
        // PlayerDataObserver codes by type: "0" gives 7, "1" gives 5, "anime" gives 13. A
        // "streaming" stream or an unknown type finds no entry and is not seeked.
        Integer kind = SEEK_KINDS.get(media.type);
        if (kind == null) {
            return;
        }
        // A series or anime episode is looked up by its episodeId, a movie always by mediaId; a
        // null or non-numeric id throws NumberFormatException.
        LiveData<Resume> saved = creditsRepository.resumeDao.getResumeById(Integer.parseInt(keepsEpisode() ? media.episodeId : media.mediaId));
        PlayerDataObserver seek = new PlayerDataObserver(this, kind);
        // The observer removes itself before handing on the first value, whatever that value is,
        // so the seek runs at most once per call.
        saved.observe(this, new Observer<Resume>() {
            @Override
            public void onChanged(Resume resume) {
                saved.removeObserver(this);
                seek.onChanged(resume);
            }
        });
    }

    /**
     * With autoplay on, a movie that ends shows the up-next panel for a related title, which plays
     * when its countdown ends (PlayerDataObserver 16, then MediaUpNextTimer); an episode counts down
     * to the next one of its season (PlayerDataObserver 14, then NextEpisodeTimer2).
     */
    public void onMediaEnded() {
        if (isAutoPlayEnabled()) {
            // Code 14 only matters for a series episode; a movie gets its related titles with code
            // 16 inside next.
            next(14);
        }
    }

    /** The menu's Next: the next episode of the season (PlayerDataObserver 15, then NextEpisodeTimer), or a related title. */
    @Override
    public void playNext() {
        // The code 15 affects only a series; a movie again gets its related titles.
        next(15);
    }

    /** Loads what comes after the media playing: a movie's related titles, or a series episode's season for the given kind. */
    private void next(int episodeKind) {
        // Types other than "0" and "1", such as "anime" and "streaming", load nothing here, so
        // nothing follows them.
        if ("0".equals(media.type)) {
            viewModel.loadRelated(media.mediaId, apiProvider.getSettings().apiKey).observe(this, new PlayerDataObserver(this, 16));
        } else if ("1".equals(media.type)) {
            viewModel.load(creditsRepository.api.getSeasonEpisodes(media.seasonId, apiProvider.getSettings().apiKey))
                    .observe(this, new PlayerDataObserver(this, episodeKind));
        }
    }

    /** The watch-history kinds of HistoryUpdateTask, by the type of the media playing. */
    private static final java.util.Map<String, Integer> HISTORY_KINDS = java.util.Map.of("1", 2, "0", 3, "anime", 5, "streaming", 6);

    /**
     * Keeps what the viewer watched on the device's records: the place reached in a movie, series or
     * anime, to resume it later, and the title in the watch history (Continue watching); a stream of no title, neither.
     */
    @Override
    public void savePosition() {
        // Before any player exists there is no position to read, so nothing is kept.
        if (exoPlayer == null) {
            return;
        }
        lastPosition = exoPlayer.getCurrentPosition();
        if (media.mediaId != null && ("0".equals(media.type) || "1".equals(media.type) || "anime".equals(media.type))) {
            resume = new Resume();
            // Integer.valueOf throws NumberFormatException for a non-numeric mediaId, so only
            // numeric title ids reach the records.
            resume.id = Integer.valueOf(media.mediaId);
            resume.tmdbId = media.mediaId;
            resume.mediaId = media.mediaId;
            // Milliseconds are cast from long to int, which holds up to 2,147,483,647 ms, about
            // 24.8 days.
            resume.position = (int) lastPosition;
            resume.duration = (int) exoPlayer.getDuration();
            resume.deviceId = AppUtils.getDeviceId(this);
            resume.profileId = AppUtils.getCurrentProfileId(this);
            // Kind 0 writes the title's resume record on an io thread; the subscription is not
            // kept, so the write carries on after the screen closes.
            Completable.fromAction(new HistoryUpdateTask(this, 0)).subscribeOn(Schedulers.io()).subscribe();
            if (keepsEpisode()) {
                // The episode's own place too, which the series page's episode rows (ResumeProgressObserver), the
                // anime page's continue panel (MultiDispatchObserver 0, with resume_offline) and the seek read by its
                // id; it belongs to the title (mediaId), as the seek's rules (PlayerDataObserver 5 and 13) ask.
                Resume episode = new Resume();
                episode.id = Integer.valueOf(media.episodeId);
                episode.tmdbId = media.episodeId;
                episode.mediaId = media.mediaId;
                episode.position = resume.position;
                episode.duration = resume.duration;
                episode.deviceId = resume.deviceId;
                episode.profileId = resume.profileId;
                Completable.fromAction(() -> creditsRepository.resumeDao.save(episode)).subscribeOn(Schedulers.io()).subscribe();
            }
        }
        // History kinds by type: "1" gives 2, "0" gives 3, "anime" gives 5, "streaming" gives 6;
        // any other type, or a null mediaId, writes no history.
        Integer kind = HISTORY_KINDS.get(media.type);
        if (kind != null && media.mediaId != null) {
            history = new History();
            history.mediaId = media.mediaId;
            // Both fields take the episode's id, whatever it holds for the type playing.
            history.episodeId = history.tmdbId = media.episodeId;
            // An episode is listed under its show's name when one is set, else under the media's
            // own title.
            history.title = media.tvShowName != null ? media.tvShowName : media.title;
            history.posterPath = media.posterPath;
            history.backdropPath = media.mediaCover;
            history.type = media.type;
            history.link = media.mediaUrl;
            history.premium = media.premium;
            Completable.fromAction(new HistoryUpdateTask(this, kind)).subscribeOn(Schedulers.io()).subscribe();
        }
    }

    /** True when an episode plays whose own place is kept (savePosition) and read (seekToSavedPosition) under its id. */
    private boolean keepsEpisode() {
        // A movie ("0") never keeps an episode place, even when it carries an episodeId.
        return !"0".equals(media.type) && media.episodeId != null;
    }

    @Override
    public boolean isAutoPlayEnabled() {
        // Autoplay counts as on when the preference has never been set.
        return preferences.getBoolean("autoplay_check", true);
    }

    /** Plays the given media in place of the current one. */
    public void playMediaModel(MediaIntentFactory mediaModel) {
        // A list that stopped the player for the choice builds it again.
        if (exoPlayer == null) {
            initializePlayer();
        }
        // The up-next panel is hidden once its item starts.
        binding.upNextLayout.setVisibility(View.GONE);
        // media is replaced before the view and the source, so the next savePosition, seek and
        // next work on the new item.
        media = mediaModel;
        binding.playerView.setMediaModel(media);
        exoPlayer.setMediaSource(buildMediaSource(media));
        exoPlayer.prepare();
        exoPlayer.play();
    }

    /** Plays a related title from its first video; a supported host's page is resolved into qualities first. */
    public void loadMovie(Media movie) {
        StreamLink video = movie.getVideos().get(0);
        // A host value of 1 sends the page link to CastHelper, and MediaQualityListener plays what
        // it resolves; any other value plays the link as it is.
        if (video.getSupportedHosts() == 1) {
            CastHelper resolver = new CastHelper(this);
            resolver.callback = new MediaQualityListener(this, movie, 0);
            resolver.resolve(video.getLink());
            return;
        }
        // Type "0" marks the related title as a movie, so its end loads related titles in turn.
        playMediaModel(MediaIntentFactory.create(movie.getId(), null, video.getServer(), "0", movie.getTitle(),
                video.getLink(), movie.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                movie.getPremium(), video.getHls(), null, null, movie.getPosterPath(), 0, 0, mediaExtra, null,
                movie.getVoteAverage()));
    }

    /** Plays the episode at the given position of the season from its first video. */
    public void playNextEpisode(MovieDetailResponse playlist, int position) {
        // position indexes the season's episode list; an index out of range throws.
        SeasonDetail episode = playlist.getSeasonDetails().get(position);
        StreamSource video = episode.getVideos().get(0);
        // The current item's controller supplies the show-level values (ids, season, poster, show
        // name) that the new episode shares.
        PlayerArgs current = (PlayerArgs) getPlayerController();
        playMediaModel(MediaIntentFactory.create(current.getMediaId(), null, video.getServer(), current.getMediaType(),
                UrlBuilder.buildString(new StringBuilder("S0"), current.getCurrentSeason(), "E", episode, " : "), video.getLink(), episode.getStillPath(), null, episode.getEpisodeNumber(), current.getCurrentSeason(),
                String.valueOf(episode.getId()), current.getSeasonId(), episode.getName(), current.getSeasonsNumber(), position,
                String.valueOf(episode.getId()), current.getPremium(), video.getHls(), null, null, current.getPosterPath(), 0, 0,
                mediaExtra, current.getTvShowName(), episode.getVoteAverage()));
    }

    /** Hides the player's controls while a list or dialog takes their place. */
    public void hideControls() {
        binding.playerView.hideController();
    }

    /** Stops the stream playing now, before another is chosen. */
    public void stopPlayback() {
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    /** Leaving the player ends its countdown, which would otherwise start its item in a later player. */
    @Override
    public void onDestroy() {
        prepareForNext();
        super.onDestroy();
    }

    /** Cancels the up-next countdown, so that it cannot start another item. */
    public void prepareForNext() {
        // The field is cleared after cancelling, so a second call finds null and does nothing.
        if (upNextTimer != null) {
            upNextTimer.cancel();
            upNextTimer = null;
        }
    }

    /** Stops the stream playing now and drops it from the player. */
    public void resetPlayer() {
        if (exoPlayer != null) {
            exoPlayer.stop();
            // Clearing the items leaves nothing for a later prepare to replay.
            exoPlayer.clearMediaItems();
        }
    }

    /** Builds the player again after it was released, ready for the next media. */
    public void resetPlayerState() {
        // initializePlayer builds a player only when there is none, so calling this while one
        // exists changes nothing.
        initializePlayer();
    }

    /**
     * Loading and showing write the same adPlaying flag, so the last call of either one decides
     * its value.
     */
    public void setAdLoading(boolean adLoading) {
        ((PlayerArgs) getPlayerController()).adPlaying.set(adLoading);
    }

    public void setAdShowing(boolean adShowing) {
        ((PlayerArgs) getPlayerController()).adPlaying.set(adShowing);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setSourceSelected(boolean sourceSelected) {
        this.sourceSelected = sourceSelected;
    }

    public void setSubtitleReady(boolean subtitleReady) {
        this.subtitleReady = subtitleReady;
    }

    /** A stream chosen in the quality menu replaced the one playing. */
    public void onStreamChanged(boolean changed) {
        sourceSelected = changed;
    }

    /**
     * Plays the episode at the given position of the season: with one video, or when the settings
     * leave the choice to the app, its first video; else the viewer picks the server.
     */
    public void selectNextEpisodeSource(MovieDetailResponse playlist, int position) {
        SeasonDetail episode = playlist.getSeasonDetails().get(position);
        List<StreamSource> videos = episode.getVideos();
        // Fewer than two videos, or a server-selection setting other than 1, skips the dialog;
        // e.g. three videos with selection 1 show three rows.
        if (videos.size() < 2 || apiProvider.getSettings().getServerSelection() != 1) {
            playNextEpisode(playlist, position);
            return;
        }
        String[] servers = new String[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            // Each row reads as server, a dash and language, e.g. "S1 - en".
            servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
        }
        PlayerArgs current = (PlayerArgs) getPlayerController();
        // The listener gets a copy of the video list and the season's playlist and position, so it
        // can play the chosen source or continue through EpisodeStreamCallback.
        new AlertDialog.Builder(this).setTitle(R.string.select_qualities).setItems(servers,
                new SourceSelectionListener(new EpisodeStreamCallback(this), episode.getName(), current.getMediaType(),
                        UrlBuilder.buildString(new StringBuilder("S0"), current.getCurrentSeason(), "E", episode, " : "), new java.util.ArrayList<>(videos), episode.getStillPath(), ValueParser.parseValue(episode),
                        playlist, position, current.getSeasonId(), video0Hls(videos), 0, 0)).show();
    }

    private static int video0Hls(List<StreamSource> videos) {
        // The HLS flag of the first video goes with the episode whatever source is chosen.
        return videos.get(0).getHls();
    }

    /** Plays the episode as the next item after an ad closed. */
    public void loadStream(MovieDetailResponse playlist, int position) {
        selectNextEpisodeSource(playlist, position);
    }

    /** Plays the episode from its first video, without a server choice. */
    public void loadAlternativeStream(MovieDetailResponse playlist, int position) {
        playNextEpisode(playlist, position);
    }

    /** Shows the interstitial the settings name before the next episode, which plays when it closes. */
    public void showAdBeforeNextEpisode(MovieDetailResponse playlist, int position) {
        // AdClickHandler2 is run as though its button on the player view had been tapped, with a
        // new dialog for it to close.
        new AdClickHandler2(this, playlist, position, new Dialog(this)).onClick(binding.playerView);
    }

    /** Offers a free viewer to watch an ad (then the episode plays) or to go premium. */
    public void showWatchToUnlockDialog(MovieDetailResponse playlist, int position) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_to_unlock);
        // Not cancelable, so it closes only through one of its three buttons.
        dialog.setCancelable(false);
        // The go-premium button receives the dialog, and so does the watch-ads handler, with the
        // season's playlist and position, to play the episode after the ad.
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(this, dialog));
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdClickHandler2(this, playlist, position, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The AdMob and Meta interstitials: their stand-ins show nothing, so the episode plays. */
    public void showAdmob(MovieDetailResponse playlist, int position) {
        // Goes through the same server choice as an episode after a closed ad.
        selectNextEpisodeSource(playlist, position);
    }

    public void showFacebook(MovieDetailResponse playlist, int position) {
        selectNextEpisodeSource(playlist, position);
    }

    /** The up-next title's watch-ads button: the settings' interstitial network shows its ad, whose end loads the title. */
    public void showMovieAd(Media movie) {
        // Each entry is a deferred action, so only the one for the network PlayerPanelAds.show
        // picks runs; each listener receives the movie to load once its ad ends.
        PlayerPanelAds.show(apiProvider, java.util.Map.of(
                "Vungle", () -> PlayerPanelAds.vungle(apiProvider, new NoOpAdLoadListener(this), new RewardedAdListener(this, movie)),
                "Ironsource", () -> PlayerPanelAds.ironSource(new InterstitialAdListener2(this, movie)),
                "StartApp", () -> startAppAd.showAd(new MediaAdDisplayListener(this, movie)),
                "Appodeal", () -> PlayerPanelAds.appodeal(this, new MediaInterstitialListener(this, movie))));
    }

    /** Shows the subtitle menu: a movie's subtitles come with its details. */
    public void loadSubtitles() {
        binding.frameSubstitles.setVisibility(View.VISIBLE);
        // Only movies fetch their details here; for any other type the frame just opens.
        if ("0".equals(media.type)) {
            viewModel.loadMovieDetail(media.mediaId, apiProvider.getSettings().apiKey);
            // The observer is added on each call, to the same movieDetail LiveData of the view
            // model.
            viewModel.movieDetail.observe(this, new PlayerDataObserver(this, 2));
        }
    }

    /** The genre panel: the genres in its menu (PlayerDataObserver 1), the chosen one's titles in its list. */
    public void showGenres() {
        // Close code 7; the list button below runs code 8.
        openPanel(binding.genresPanel, binding.closeMoviesList, 7);
        binding.movieListBtn.setOnClickListener(new PlayerControlClickListener(this, 8));
        viewModel.load(creditsRepository.getGenres()).observe(this, new PlayerDataObserver(this, 1));
    }

    /** A genre's titles of the kind playing: an anime's animes (MediaAdapter), else movies (InterstitialAdManager). */
    public void showGenreTitles(Genre genre) {
        binding.viewTextMovieListGenreName.setText(genre.getName());
        if ("anime".equals(media.type)) {
            // Anime pages use PagedListFactory kind 3; every other type pages movies with kind 1.
            showPage(binding.rvFeatured, new MediaAdapter(this, this, preferences, apiProvider, authManager, preferences, creditsRepository, null), 3, genre);
        } else {
            showPage(binding.rvFeatured, new InterstitialAdManager(this, this, preferences, apiProvider, authManager, preferences, creditsRepository), 1, genre);
        }
    }

    /** The series panel: the genres in its menu, the chosen one's series in its list (MediaListAdapter), which play from their first episode. */
    public void showSeries() {
        // Close code 9; the series list button runs code 10.
        openPanel(binding.relatedPanel, binding.closeSeriesList, 9);
        binding.serieListBtn.setOnClickListener(new PlayerControlClickListener(this, 10));
        showGenreMenu(binding.relatedSpinner, creditsRepository.getGenres(), genre -> {
            binding.viewTextSerieListGenreName.setText(genre.getName());
            // Kind 2 pages the series of the chosen genre.
            showPage(binding.rvSeriesFeatured, new MediaListAdapter(this, this, preferences, apiProvider, preferences, preferences, creditsRepository), 2, genre);
        });
    }

    /** The live-stream panel: the stream genres in its menu, the chosen one's streams in its list (InterstitialAdManager). */
    public void showStreams() {
        // The streams are shown in the seasonsPanel view, closed with code 1.
        openPanel(binding.seasonsPanel, binding.closeStreaming, 1);
        showGenreMenu(binding.spinnerMediaStreaming, creditsRepository.api.getStreamingGenres(apiProvider.getSettings().apiKey), genre -> {
            binding.currentStreamingGenre.setText(genre.getName());
            // Kind 0 pages the streams of the chosen genre.
            showPage(binding.recyclerViewStreaming, new InterstitialAdManager(this, this, preferences, apiProvider, authManager, preferences, creditsRepository), 0, genre);
        });
    }

    /** The seasons of the series (PlayerDataObserver 0) or anime (6) playing in the episodes panel's menu; the chosen one's episodes in its list. */
    public void showSeasons() {
        // Close code 15; the options button runs code 0.
        openPanel(binding.episodesPanel, binding.closeEpisodesButton, 15);
        binding.optionsButton.setOnClickListener(new PlayerControlClickListener(this, 0));
        if ("1".equals(media.type)) {
            // A series loads by mediaId with the API key, an anime by its id alone; other types
            // leave the panel's menu empty.
            viewModel.load(creditsRepository.api.getSerie(media.mediaId, apiProvider.getSettings().apiKey)).observe(this, new PlayerDataObserver(this, 0));
        } else if ("anime".equals(media.type)) {
            viewModel.load(creditsRepository.api.getAnime(media.mediaId)).observe(this, new PlayerDataObserver(this, 6));
        }
    }

    /** Opens one of the player's panels in place of its menu and controls; its close button runs the given code. */
    private void openPanel(View panel, View close, int closeCode) {
        // Menu and controls are hidden first, so the panel is not covered.
        menuDialog.hide();
        hideControls();
        panel.setVisibility(View.VISIBLE);
        close.setOnClickListener(new PlayerControlClickListener(this, closeCode));
    }

    /** Genres in a panel's menu, the first one chosen. */
    private void showGenreMenu(SmartMaterialSpinner<Genre> menu, Observable<GenresByID> genres, Consumer<Genre> show) {
        // The menu, its first selection and its listener are set only once the genres arrive, and
        // again on each later answer.
        viewModel.load(genres).observe(this, answer -> {
            menu.setItem(answer.getGenres());
            menu.setSelection(0);
            menu.setOnItemSelectedListener(new GenreSelectionListener(show));
        });
    }

    /** The pages of a genre's titles (PagedListFactory's kind) in a panel's list. */
    @SuppressWarnings("unchecked")
    private void showPage(RecyclerView list, PagedListAdapter adapter, int kind, Genre genre) {
        // Three titles per row.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        ((LiveData<PagedList>) new PagedListFactory(this, kind).apply(String.valueOf(genre.getId()))).observe(this, adapter::submitList);
    }

    /** Hands a chosen episode source to the player (see SourceSelectionListener). */
    public static final class EpisodeStreamCallback {
        public final EasyPlexMainPlayer outer;

        public EpisodeStreamCallback(EasyPlexMainPlayer outer) {
            this.outer = outer;
        }
    }
}
