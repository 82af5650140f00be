package com.lanbevel.ui.player.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.media.Resume;

import app.ads2.AppUtils;
import app.controller.PlayerArgs;
import app.player.HistoryUpdateTask;
import app.player.BasePlayerActivity;
import app.player.ads.ApiClients;
import app.stream.StreamLink;
import config.ConfigProvider;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.core.Completable;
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
public class EasyPlexMainPlayer extends BasePlayerActivity {
    /** The request code the player is started with. */
    public static final int PLAYER_CODE = 1;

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
    public String mediaExtra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        configSource = preferences;
        configProvider = new ConfigProvider(apiProvider);
        preferenceKey = ApiClients.decodeTag();
        defaultPreference = ApiClients.decodeValue();
        super.onCreate(savedInstanceState);
        // Ready once there is a stream to play.
        isReady = media.mediaUrl != null;
    }

    @Override
    public View getPlaceholderView() {
        return null;
    }

    @Override
    public void setupPlayerUi() {
        exoPlayer.setMediaSource(buildMediaSource(media));
        exoPlayer.prepare();
    }

    /** Keeps the place reached in the title, on the device's records, to resume it later. */
    @Override
    public void savePosition() {
        if (exoPlayer != null) {
            lastPosition = exoPlayer.getCurrentPosition();
            resume = new Resume();
            resume.id = Integer.valueOf(media.mediaId);
            resume.tmdbId = media.mediaId;
            resume.mediaId = media.mediaId;
            resume.position = (int) lastPosition;
            resume.duration = (int) exoPlayer.getDuration();
            resume.deviceId = AppUtils.getDeviceId(this);
            Completable.fromAction(new HistoryUpdateTask(this, 0)).subscribeOn(Schedulers.io()).subscribe();
        }
    }

    @Override
    public boolean isAutoPlayEnabled() {
        return preferences.getBoolean("autoplay_check", true);
    }

    /** Plays the given media in place of the current one. */
    public void playMediaModel(MediaIntentFactory mediaModel) {
        media = mediaModel;
        binding.playerView.setMediaModel(media);
        exoPlayer.setMediaSource(buildMediaSource(media));
        exoPlayer.prepare();
        exoPlayer.play();
    }

    /** Plays a related title from its first video. */
    public void loadMovie(Media movie) {
        StreamLink video = movie.getVideos().get(0);
        playMediaModel(MediaIntentFactory.create(movie.getId(), null, video.getServer(), "0", movie.getTitle(),
                video.getLink(), movie.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                movie.getPremium(), video.getHls(), null, null, movie.getPosterPath(), 0, 0, mediaExtra, null,
                movie.getVoteAverage()));
    }

    /** Plays the episode at the given position of the season from its first video. */
    public void playNextEpisode(MovieDetailResponse playlist, int position) {
        SeasonDetail episode = playlist.getSeasonDetails().get(position);
        StreamSource video = episode.getVideos().get(0);
        PlayerArgs current = (PlayerArgs) getPlayerController();
        playMediaModel(MediaIntentFactory.create(current.getMediaId(), null, video.getServer(), current.getMediaType(),
                episode.getName(), video.getLink(), episode.getStillPath(), null, position, null,
                String.valueOf(episode.getId()), episode.getSeasonId(), episode.getName(), null, position,
                String.valueOf(episode.getId()), current.getPremium(), video.getHls(), null, null, null, 0, 0,
                mediaExtra, null, 0f));
    }
}
