package com.lanbevel.ui.moviedetails;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.settings.Settings;

import javax.inject.Inject;
import javax.inject.Provider;

import app.ads.listeners.NotificationCastListener;
import app.ads.listeners.NotificationUpNextTimer;
import app.ads2.AppUtils;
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
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.episode_details);
        media = getIntent().getParcelableExtra("movie");
        binding.title.setText(media.getTitle());
        AppUtils.loadImage(this, binding.backdrop, media.getBackdropPath());
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.playButton.setOnClickListener(new app.ads3.ActionClickListener(this, media));
        AppUtils.setUpCastButton(this, castStateListener);
        countDownTimer = new NotificationUpNextTimer(this, 5000L, 1000L).start();
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    /** The Cast intro overlay while it shows; cleared when it is dismissed. */
    public com.google.android.gms.cast.framework.IntroductoryOverlay castOverlay;

    /** Plays the movie in the built-in player from its first link, once its gate is passed. */
    public void startPlayback(Media media) {
        app.stream.StreamLink link = media.getVideos().get(0);
        android.content.Intent intent = new android.content.Intent().setClassName(this, "com.lanbevel.ui.player.activities.EasyPlexMainPlayer");
        intent.putExtra("easyplex_media_key", playback.MediaIntentFactory.create(media.getId(), null, link.getServer(), "0",
                media.getTitle(), link.getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                media.getPremium(), link.getHls(), null, media.getImdbExternalId(), media.getPosterPath(), 0, 0, null, null,
                media.getVoteAverage()));
        startActivity(intent);
    }

    /** Introduces the cast button once devices are found, the first time only. */
    public void updateCastState() {
        if (castOverlay == null) {
            castOverlay = AppUtils.introduceCastButton(this, castStateListener);
        }
    }

    /** The notification's title plays once its gate is passed. */
    public void playMedia(Media media) {
        startPlayback(media);
    }
}
