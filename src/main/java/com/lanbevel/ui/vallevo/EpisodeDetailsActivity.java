/*
 * Shows a latest episode passed under "movie" and leads to its playback. onCreate sets the title
 * and backdrop, wires back, play and up-next to their listeners, loads a StartApp ad and fires
 * up-next at once. Playback runs through playEpisode, then startStream, which packs the episode
 * into a MediaIntentFactory for the in-app player. showRewardedAd puts the configured network's ad
 * first; the ad listeners come back through playAfterAd or continueAfterAd, both of which end in
 * playEpisode.
 */
package com.lanbevel.ui.vallevo;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanbevel.R;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.data.model.settings.Settings;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import javax.inject.Inject;

import app.ads2.AppUtils;
import app.databinding.EpisodeDetailsBinding;
import app.vallevo.listeners.EpisodeAdEndListener;
import app.vallevo.listeners.EpisodeClickListener;
import app.vallevo.listeners.EpisodeDisplayListener;
import app.vallevo.listeners.EpisodeFullScreenCallback;
import app.vallevo.listeners.EpisodeInterstitialListener;
import app.vallevo.listeners.EpisodeOptionClickListener;
import app.vallevo.listeners.EpisodeRewardedVideoListener;
import app.vallevo.listeners.EpisodeUnityAdListener;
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
    /**
     * Nothing in this class starts the timer; onDestroy cancels it, if set, so it can't fire after
     * the screen is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Keeps the loaded AdMob interstitial referenced while it is on screen.
     */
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
        // Loaded now so showRewardedAd has a StartApp ad ready; every show loads the next one.
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, null);
        // performClick runs the up-next listener (mode 1) at once, as if tapped, so it must come
        // after that listener is set.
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
        // The type is "anime" for anime episodes and "1" otherwise. The show id and episode id are
        // passed as strings, and a null episode number stays null rather than being converted.
        playback.MediaIntentFactory key = playback.MediaIntentFactory.create(String.valueOf(episode.getShowId()), null,
                episode.getName(), "anime".equals(episode.getType()) ? "anime" : "1", episode.getName(), link, episode.getBackdropPath(), null,
                episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber()),
                episode.getSeasonNumber(), null, null, episode.getName(), episode.getSeasonNumber(), null,
                String.valueOf(episode.getId()), episode.getPremium(), 0, null, null, episode.getPosterPath(), 0, 0,
                null, episode.getName(), 0);
        AppUtils.playInApp(this, key, episode);
    }

    /** After the ad, the episode plays. */
    public void loadEpisodeStream(LatestEpisodes episode) {
        // loadEpisodeStream, playAfterAd and continueAfterAd all end in playEpisode;
        // continueAfterAd uses the episode field read from the intent rather than an argument.
        playEpisode(episode);
    }

    public void playAfterAd(LatestEpisodes episode) {
        loadEpisodeStream(episode);
    }

    /** StartApp's ad, loaded with the screen for its "Watch ad to play". */
    public StartAppAd startAppAd;

    /**
     * The free viewer's "Watch ad to play": the ad of the rewarded network the settings name,
     * through this screen's listener for it, which plays the episode once shown; with no ad of
     * that network the episode plays at once.
     */
    public void showRewardedAd(LatestEpisodes episode) {
        Settings settings = settingsManager.getSettings();
        String network = settings.getRewardedAdNetwork();
        // Each network name is compared with a string resource, so the settings value must match
        // that resource's text exactly.
        if (getString(R.string.vungle).equals(network)) {
            Vungle.playAd(settings.getVungleRewardPlacementId(), new AdConfig(), new EpisodeAdEndListener(this, episode));
        } else if (getString(R.string.startapp).equals(network)) {
            // The ad loaded earlier is shown, then the next one starts loading for another tap.
            startAppAd.showAd(new EpisodeDisplayListener(this, episode));
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, null);
        } else if (getString(R.string.unityads).equals(network)) {
            UnityAds.show(this, settings.getUnityRewardPlacementId(), new EpisodeUnityAdListener(this, episode));
        } else if (getString(R.string.admob).equals(network)) {
            // AdMob loads on demand: the interstitial shows as soon as it loads, and
            // EpisodeFullScreenCallback gets only the activity, not the episode.
            InterstitialAd.load(this, settings.getAdUnitIdInterstitial(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    fullScreenAd = ad;
                    ad.setFullScreenContentCallback(new EpisodeFullScreenCallback(EpisodeDetailsActivity.this));
                    ad.show(EpisodeDetailsActivity.this);
                }
            });
        } else if (getString(R.string.facebook).equals(network)) {
            // Facebook's interstitial is built anew for each tap, and its listener gets both the
            // ad and the episode.
            com.facebook.ads.InterstitialAd interstitial = new com.facebook.ads.InterstitialAd(this, settings.getFacebookInterstitialId());
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(new EpisodeInterstitialListener(this, interstitial, episode)).build());
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new EpisodeRewardedVideoListener(this, episode));
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
        } else {
            // A network that matches none of the above plays the episode straight away.
            playAfterAd(episode);
        }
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
        // Any player-choice mode other than 1 plays the episode's own link in the app without
        // asking.
        if (settingsManager.getSettings().getPlayerChoiceMode() != 1) {
            startStream(episode, episode.getLink());
            return;
        }
        // Every row of the sheet gets EpisodeOptionClickListener with the episode, the sheet and
        // its row number.
        AppUtils.showPlayerSheet(this, (sheet, row) -> new EpisodeOptionClickListener(this, episode, sheet, row));
    }
}
