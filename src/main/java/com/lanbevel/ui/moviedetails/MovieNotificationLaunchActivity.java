/*
 * Shows a movie handed over in a notification's "movie" extra and leads to its playback, either at
 * once or behind a rewarded ad. onCreate binds the title and backdrop, starts a countdown and
 * preloads the AppLovin, StartApp and AdMob rewarded ads. showRewardedAd then only has to pick one
 * of them by the settings' network name. Every path ends in startPlayback, which builds the
 * player's media from the movie's first video and opens EasyPlexMainPlayer; onDestroy cancels the
 * countdown.
 */
package com.lanbevel.ui.moviedetails;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.settings.Settings;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import javax.inject.Inject;
import javax.inject.Provider;

import app.ads.listeners.NotificationAdLoadListener;
import app.ads.listeners.NotificationAppodealRewardListener;
import app.ads.listeners.NotificationCastListener;
import app.ads.listeners.NotificationIronSourceRewardListener;
import app.ads.listeners.NotificationMaxRewardListener;
import app.ads.listeners.NotificationRewardedLoadCallback;
import app.ads.listeners.NotificationUpNextTimer;
import app.ads.listeners.NotificationVideoRewardListener;
import app.ads.listeners.RewardAdListener;
import app.ads2.AppUtils;
import app.ads2.RewardedAds;
import app.databinding.EpisodeDetailsBinding;
import auth.Token;
import dagger.android.AndroidInjection;
import settings.SubscriptionStatus;

/**
 * A movie opened from a notification, given as the "movie" extra: shows it and counts down to
 * its playback.
 */
public class MovieNotificationLaunchActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 3;

    /**
     * Providers rather than plain values, so each get() asks the injector at the moment of use.
     */
    @Inject
    public Provider<SubscriptionStatus> authManager;
    @Inject
    public Provider<Settings> settingsManager;
    @Inject
    public Provider<Token> tokenManager;
    public EpisodeDetailsBinding binding;
    public Media media;
    public CountDownTimer countDownTimer;
    public RewardedAd rewardedAd;
    /** Introduces the cast button when devices appear. */
    public final NotificationCastListener castStateListener = new NotificationCastListener(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, and the providers read below depend on it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.episode_details);
        // The screen needs the "movie" extra; without it media is null and the next line throws.
        media = getIntent().getParcelableExtra("movie");
        binding.title.setText(media.getTitle());
        AppUtils.loadImage(this, binding.backdrop, media.getBackdropPath());
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.playButton.setOnClickListener(new app.ads3.ActionClickListener(this, media));
        AppUtils.setUpCastButton(this, castStateListener);
        // 5000 ms counted down in 1000 ms steps; the started timer is kept so that onDestroy can
        // cancel it.
        countDownTimer = new NotificationUpNextTimer(this, 5000L, 1000L).start();
        // Loaded with the screen, ahead of any tap, so that showRewardedAd finds them ready.
        maxRewardedAd = RewardedAds.loadAppLovin(this, settingsManager.get());
        startAppAd = RewardedAds.loadStartApp(this);
        loadRewardedAd();
    }

    /** AppLovin's and StartApp's rewarded ads, loaded with the screen for its "Watch ads". */
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;

    /** Loads the AdMob rewarded ad, which NotificationRewardedLoadCallback keeps in rewardedAd. */
    public void loadRewardedAd() {
        // The load is asynchronous: rewardedAd stays null until the callback fills it, and until
        // then showRewardedAd treats AdMob like an absent network.
        RewardedAd.load(this, settingsManager.get().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new NotificationRewardedLoadCallback(this));
    }

    /**
     * The free viewer's "Watch ads": the ad of the rewarded network the settings name, through
     * this screen's listener for it, whose reward plays the movie; with no ad of that network the
     * movie plays at once.
     */
    public void showRewardedAd(Media media) {
        // The network name is compared with string resources in order; a name matching none, or
        // AdMob before its ad has loaded, falls through to direct playback.
        Settings settings = settingsManager.get();
        String network = settings.getRewardedAdNetwork();
        if (getString(R.string.applovin).equals(network)) {
            RewardedAds.show(maxRewardedAd, new NotificationMaxRewardListener(this, media));
        } else if (getString(R.string.vungle).equals(network)) {
            // Vungle's load and play are both issued here, each with its own listener; only the
            // play listener receives the movie.
            Vungle.loadAd(settings.getVungleRewardPlacementId(), new NotificationAdLoadListener(this));
            Vungle.playAd(settings.getVungleRewardPlacementId(), new AdConfig(), new NotificationVideoRewardListener(this, media));
        } else if (getString(R.string.ironsource).equals(network)) {
            // The listener is set right before showing, so the reward of this show goes to this
            // movie.
            IronSource.setRewardedVideoListener(new NotificationIronSourceRewardListener(this, media));
            IronSource.showRewardedVideo(settings.getIronsourceRewardPlacementName());
        } else if (getString(R.string.startapp).equals(network)) {
            RewardedAds.show(startAppAd, new RewardAdListener(this, media, 0));
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new NotificationAppodealRewardListener(this, media));
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
        } else if (getString(R.string.admob).equals(network) && rewardedAd != null) {
            rewardedAd.show(this, new RewardAdListener(this, media, 0));
            loadRewardedAd();
        } else {
            startPlayback(media);
        }
    }

    @Override
    protected void onDestroy() {
        // Without this cancel, the countdown's ticks and finish would still fire after the screen
        // is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /** The Cast intro overlay while it shows; cleared when it is dismissed. */
    public com.google.android.gms.cast.framework.IntroductoryOverlay castOverlay;

    /** Plays the movie in the built-in player from its first link, once its gate is passed. */
    public void startPlayback(Media media) {
        // Only the first link is used; a movie with no videos throws IndexOutOfBoundsException
        // here.
        app.stream.StreamLink link = media.getVideos().get(0);
        // The player is named by its class name string, not by a class reference.
        android.content.Intent intent = new android.content.Intent().setClassName(this, "com.lanbevel.ui.player.activities.EasyPlexMainPlayer");
        // The type "0" marks the item as a movie, which the player uses to choose its resume
        // record and what follows; the player reads the bundle back under "easyplex_media_key".
        intent.putExtra("easyplex_media_key", playback.MediaIntentFactory.create(media.getId(), null, link.getServer(), "0",
                media.getTitle(), link.getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                media.getPremium(), link.getHls(), null, media.getImdbExternalId(), media.getPosterPath(), 0, 0, null, null,
                media.getVoteAverage()));
        startActivity(intent);
    }

    /** Introduces the cast button once devices are found, the first time only. */
    public void updateCastState() {
        // Null only until the first call, so the overlay is introduced at most once per screen.
        if (castOverlay == null) {
            castOverlay = AppUtils.introduceCastButton(this, castStateListener);
        }
    }

    /** The notification's title plays once its gate is passed. */
    public void playMedia(Media media) {
        startPlayback(media);
    }
}
