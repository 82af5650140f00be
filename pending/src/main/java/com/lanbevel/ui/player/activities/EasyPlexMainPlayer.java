package com.lanbevel.ui.player.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.player.BasePlayerActivity;
import app.player.ads.ApiClients;
import config.ConfigProvider;
import dagger.android.AndroidInjection;
import repository.CreditsRepository;

/**
 * The in-app player: plays the media handed to it under "easyplex_media_key" and keeps its place.
 */
public class EasyPlexMainPlayer extends BasePlayerActivity {
    /** The request code the player is started with. */
    public static final int PLAYER_CODE = 1;

    public CreditsRepository creditsRepository;
    /** The countdown to the next episode or title, while one runs. */
    public CountDownTimer upNextTimer;
    /** The position the player was at when it last stopped. */
    public long lastPosition;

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

    @Override
    public void savePosition() {
        if (exoPlayer != null) {
            lastPosition = exoPlayer.getCurrentPosition();
        }
    }

    @Override
    public boolean isAutoPlayEnabled() {
        return preferences.getBoolean("autoplay_check", true);
    }
}
