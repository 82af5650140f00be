package com.lanbevel.ui.vallevo;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanbevel.R;
import com.lanbevel.data.model.episode.LatestEpisodes;

import javax.inject.Inject;

import app.ads2.AppUtils;
import app.databinding.EpisodeDetailsBinding;
import app.vallevo.listeners.EpisodeClickListener;
import app.vallevo.listeners.EpisodeOptionClickListener;
import dagger.android.AndroidInjection;
import auth.AuthManager;
import network.ApiProvider;

/**
 * The latest-episode screen, opened with the episode as the "movie" extra: shows the episode and
 * counts down to its playback, unless the user goes back first.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 2;

    @Inject
    public ApiProvider settingsManager;
    @Inject
    public AuthManager authManager;
    public EpisodeDetailsBinding binding;
    public LatestEpisodes episode;
    public CountDownTimer countDownTimer;
    public InterstitialAd fullScreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.episode_details);
        episode = getIntent().getParcelableExtra("movie");
        binding.title.setText(episode.getName());
        AppUtils.loadImage(this, binding.backdrop, episode.getBackdropPath());
        binding.backButton.setOnClickListener(new EpisodeClickListener(this, 0));
        binding.playButton.setOnClickListener(new app.ads.ClickListener(this, episode));
        binding.upNextText.setOnClickListener(new EpisodeClickListener(this, 1));
        binding.upNextText.performClick();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** Where a watched episode's history row is saved. */
    public repository.CreditsRepository repository;
    /** The history row of the episode being watched. */
    public com.lanbevel.data.local.entity.History history;
    /** Plays the episode's stream in the in-app player. */
    public void startStream(LatestEpisodes episode, String link) {
        playback.MediaIntentFactory key = playback.MediaIntentFactory.create(String.valueOf(episode.getShowId()), null,
                episode.getName(), "1", episode.getName(), link, episode.getBackdropPath(), null,
                episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber()),
                episode.getSeasonNumber(), null, null, episode.getName(), episode.getSeasonNumber(), null,
                String.valueOf(episode.getId()), episode.getPremium(), 0, null, null, episode.getPosterPath(), 0, 0,
                null, episode.getName(), 0);
        AppUtils.playInApp(this, key, episode);
    }

    /** After the ad, the episode plays. */
    public void loadEpisodeStream(LatestEpisodes episode) {
        playEpisode(episode);
    }

    public void playAfterAd(LatestEpisodes episode) {
        loadEpisodeStream(episode);
    }

    public void continueAfterAd() {
        loadEpisodeStream(episode);
    }

    public auth.TokenManager tokenManager;

    /**
     * Plays the latest episode's link; with the settings' player choice on, the player sheet offers
     * it to VLC, MX Player and Web Video Caster first (EpisodeOptionClickListener).
     */
    public void playEpisode(LatestEpisodes episode) {
        if (settingsManager.getSettings().getPlayerChoiceMode() != 1) {
            startStream(episode, episode.getLink());
            return;
        }
        AppUtils.showPlayerSheet(this, (sheet, row) -> new EpisodeOptionClickListener(this, episode, sheet, row));
    }
}
