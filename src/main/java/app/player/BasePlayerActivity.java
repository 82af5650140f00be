/*
 * Base activity that turns a serialized media request from the launching intent into an ExoPlayer
 * session. onCreate reads the media and builds a cookie-aware HTTP data source factory with a
 * fixed user agent and referer. It also swaps in the subclass's control view and, for non-premium
 * users, may create an IMA ads loader. Lifecycle callbacks pair startPlayback with releasePlayer
 * to build and tear down the player. buildMediaSource wraps the content in ad and subtitle
 * sources, and subclasses supply the control view, position saving, UI setup and auto-play choice.
 */
package app.player;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lanbevel.R;
import com.lanbevel.ui.player.views.EasyPlexPlayerView;
import com.lanbevel.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import network.ApiProvider;
import config.ConfigProvider;
import app.controller.PlayerArgs;
import databinding.ActivityEasyplexPlayerBinding;
import app.ads3.PrefUtils;
import app.ads3.ViewClickDispatcher;
import logging.PlayerEventLogger;
import playback.MediaIntentFactory;
import playback.PlayerCallback;
import playback.PlayerController;
import renderer.RenderersFactoryBuilder;
import app.ads2.AppUtils;
import app.ads2.NetworkUtils;
import app.ads2.PlaybackPreferences;

/**
 * apiProvider, configProvider, configSource, preferences, preferenceKey, defaultPreference and
 * isReady are read here but never assigned in this class, so they must be set before onCreate and
 * startPlayback run.
 */
public abstract class BasePlayerActivity extends BaseActivity implements PlayerCallback, AdsLoader.EventListener {

    public static final int DEFAULT_INDEX = 0;
    public final DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder(getBaseContext());
    /**
     * Null unless onCreate created it; every source and player path checks for null before
     * attaching ads.
     */
    public ImaAdsLoader adsLoader;
    /**
     * Set from the intent in onCreate; onNewIntent replaces it only when the new intent carries
     * media.
     */
    public MediaIntentFactory media;

    public boolean playbackStarted = false;
    public DefaultTrackSelector trackSelector;
    public ActivityEasyplexPlayerBinding binding;
    public SimpleExoPlayer exoPlayer;
    public PlayerViewModel viewModel;

    public SharedPreferences configSource;
    public ApiProvider apiProvider;
    public ViewModelProvider.Factory viewModelFactory;
    public ConfigProvider configProvider;
    /**
     * Built in onCreate, so buildMediaSource cannot run before onCreate.
     */
    public DataSource.Factory dataSourceFactory;
    public String baseUrl;
    public String mediaUrl;

    public String userAgent;
    public boolean started = false;
    public String preferenceKey;
    public String defaultPreference;
    public boolean isReady;
    public boolean resumed = false;
    public SharedPreferences preferences;


    /**
     * Picks the content source: HLS when mediaType is 1, otherwise the type Util.inferContentType
     * reads from the URI. For example, a path ending in .mpd gives DASH and one ending in .mp4
     * gives a progressive source. Each result is wrapped in an AdsMediaSource when an ads loader
     * exists. It is merged with a sideloaded subtitle track when a subtitle URI is present.
     */
    @SuppressLint("WrongConstant")
    public MediaSource buildMediaSource(MediaIntentFactory mediaIntentFactory) {
        MediaSource source = null;
        if (mediaIntentFactory.mediaType == 1) {
            MediaSource media = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaIntentFactory.getMediaUri()));
            if (adsLoader != null) {
                // The ad tag URI also serves as the ads ID, and the player view hosts the ad
                // overlay.
                source = new AdsMediaSource(media, adsLoader.adTagDataSpec, adsLoader.adTagDataSpec.uri, new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
            } else {
                source = media;
            }
            if (mediaIntentFactory.getSubtitleUri() != null) {

                // Selection flag 1 marks the subtitle as the default track, labelled English, with
                // its duration left unset.
                MediaSource source1 = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(new MediaItem.SubtitleConfiguration.Builder(mediaIntentFactory.getSubtitleUri())
                                .setMimeType(AppUtils.getSubtitleMimeType(mediaIntentFactory.getSubtitleUri()))
                                .setSelectionFlags(1).setLanguage("en").build(), C.TIME_UNSET);
                // Merging plays the subtitle alongside the possibly ad-wrapped content rather than
                // after it.
                source = new MergingMediaSource(source, source1);
            }
        } else {
            int type;
            if (TextUtils.isEmpty(null)) {
                type = Util.inferContentType(mediaIntentFactory.getMediaUri());
            } else {
                type = Util.inferContentType("." + null);
            }
            switch (type) {
                case C.TYPE_DASH: {

                    MediaSource media = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaIntentFactory.getMediaUri()));

                    if (adsLoader != null) {
                        source = new AdsMediaSource(media, adsLoader.adTagDataSpec, adsLoader.adTagDataSpec.uri, new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    } else {
                        source = media;
                    }
                }
                break;
                case C.TYPE_SS: {
                    MediaSource media = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaIntentFactory.getMediaUri()));
                    if (adsLoader != null) {
                        source = new AdsMediaSource(media, adsLoader.adTagDataSpec, adsLoader.adTagDataSpec.uri, new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    } else {
                        source = media;
                    }

                    break;
                }
                case C.TYPE_HLS: {
                    MediaSource media = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaIntentFactory.getMediaUri()));
                    if (adsLoader != null) {
                        source = new AdsMediaSource(media, adsLoader.adTagDataSpec, adsLoader.adTagDataSpec.uri, new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    } else {
                        source = media;
                    }

                    break;
                }
                case C.TYPE_OTHER: {
                    MediaSource media = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaIntentFactory.getMediaUri()));
                    if (adsLoader != null) {
                        source = new AdsMediaSource(media, adsLoader.adTagDataSpec, adsLoader.adTagDataSpec.uri, new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    } else {
                        source = media;
                    }
                    break;
                }

                default:
                    // Any inferred type without a case aborts the build instead of returning null.
                    throw new IllegalStateException("Unexpected value: " + type);
            }
            if (mediaIntentFactory.getSubtitleUri() != null) {
                MediaSource source2 = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(new MediaItem.SubtitleConfiguration.Builder(mediaIntentFactory.getSubtitleUri())
                                .setMimeType(AppUtils.getSubtitleMimeType(mediaIntentFactory.getSubtitleUri()))
                                .setSelectionFlags(1).setLanguage("en").build(), C.TIME_UNSET);
                source = new MergingMediaSource(source, source2);
            }
        }

        return source;
    }

    /**
     * Callers cast this to PlayerArgs without a null check, so the view must have a controller by
     * then.
     */
    public PlayerController getPlayerController() {
        if (binding.playerView.getPlayerController() != null) {
            return binding.playerView.getPlayerController();

        }
        return null;
    }


    /**
     * Builds a player only when none exists, so repeated calls do nothing until releasePlayer
     * clears exoPlayer.
     */
    public void initializePlayer() {
        if (exoPlayer == null) {

            trackSelector = new DefaultTrackSelector(this);

            RenderersFactory mRenderersFactory;

            // Check if should try to use Extensions Decoder if it is available
            boolean preferExtensionDecoders = preferences.getBoolean("enable_extentions", false);

            // The stored enable_extentions flag, false by default, chooses whether extension
            // decoders are preferred.
            if (preferExtensionDecoders) {
                mRenderersFactory = RenderersFactoryBuilder.build(this, true);
            } else {
                mRenderersFactory = RenderersFactoryBuilder.build(this, false);
            }


            exoPlayer = new SimpleExoPlayer.Builder(this, mRenderersFactory).setTrackSelector(trackSelector).build();
            PlayerEventLogger analyticsCollector = new PlayerEventLogger(trackSelector);


            exoPlayer.addAnalyticsListener(analyticsCollector);
            // The ads loader must know the player before any AdsMediaSource using it is prepared.
            if (adsLoader != null) {
                adsLoader.setPlayer(exoPlayer);
            }

            binding.playerView.bindPlayer(exoPlayer, this);
            binding.playerView.setMediaModel(media);

        }
    }

    /**
     * The position is saved before release, while the player can still report it. Clearing
     * exoPlayer lets initializePlayer build a fresh one. The ads loader is stopped and detached
     * even when no player exists, and is released in onDestroy.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            savePosition();
            exoPlayer.release();
            exoPlayer = null;
            trackSelector = null;
        }
        playbackStarted = false;
        if (adsLoader != null) {
            adsLoader.stop();
            adsLoader.setPlayer(null);
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppUtils.hideSystemUi(this, true, 5000);

    }

    /**
     * Assertions.checkState fails with the no-media message when the intent lacks extras or media
     * under easyplex_media_key. Every later step can therefore rely on media being set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String message = getResources().getString(R.string.no_media_error_message);


        Assertions.checkState(getIntent() != null && getIntent().getExtras() != null, message);

        Assertions.checkState((media = (MediaIntentFactory) getIntent().getExtras().getSerializable("easyplex_media_key")) != null, message);

        AppUtils.hideSystemUi(this, true, 5000);


        // Installs a process-wide cookie store that accepts cookies only from the server that sent
        // them, so stream hosts get their cookies back.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);

        DefaultBandwidthMeter.Builder bandWidthMeterBuilder = meterBuilder;

        // One builder yields two meters: bandwidthMeter observes the combined data source,
        // bandwidthMeter2 the HTTP factory.
        DefaultBandwidthMeter bandwidthMeter = bandWidthMeterBuilder.build();
        DefaultBandwidthMeter bandwidthMeter2 = bandWidthMeterBuilder.build();

        // Every HTTP request carries the fixed user agent and referer and follows redirects
        // between http and https.
        HttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(PlaybackPreferences.USER_AGENT).setTransferListener(bandwidthMeter2).setAllowCrossProtocolRedirects(true);
        httpDataSourceFactory.setDefaultRequestProperties(Collections.singletonMap("Referer", PlaybackPreferences.REFERER));


        dataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter, httpDataSourceFactory);


        // A secure-screen setting of 1 adds FLAG_SECURE, keeping the window out of screenshots.
        if (apiProvider.getSettings().getSecureScreen() == 1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.media_player);
        binding.playerView.requestFocus();
        binding.rootLayout.setBackgroundColor(Color.BLACK);
        EasyPlexPlayerView playerView = binding.playerView;
        View view = getPlaceholderView();
        Objects.requireNonNull(playerView);
        // Swap the controller placeholder for the custom control view
        if (view != null) {
            View controlPlaceholderView = playerView.findViewById(R.id.exo_controller_placeholder);
            if (controlPlaceholderView != null) {
                playerView.controllerView = view;
                ViewGroup parent = (ViewGroup) controlPlaceholderView.getParent();
                // Inserting at the placeholder's index keeps the custom controls in the same
                // layout position.
                int controlViewIndex = parent.indexOfChild(controlPlaceholderView);
                parent.removeView(controlPlaceholderView);
                parent.addView(playerView.controllerView, controlViewIndex);
            } else {
                playerView.controllerView = null;
            }
        }

        // Ads need all three: stored premium 0, a configured ad tag URL and a nonzero IMA setting;
        // otherwise adsLoader stays null.
        if (PrefUtils.getPremium(configSource) == 0) {
            if (configProvider.getAds().getAdTagUrl() != null) {
                if (apiProvider.getSettings().getImaAds() != 0) {
                    adsLoader = new ImaAdsLoader(this, Uri.parse(configProvider.getAds().getAdTagUrl()));
                    adsLoader.getAdsLoader().addAdsLoadedListener(new AdsManagerLoadListener(this));
                }
            }
        }


    }

    /**
     * The old player is released, saving its position, before the intent is swapped. A new intent
     * without media keeps the previous request. The next onResume sees no player and restarts
     * playback.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (exoPlayer != null) {
            releasePlayer();
        }
        setIntent(intent);
        MediaIntentFactory newMedia = (MediaIntentFactory) intent.getSerializableExtra("easyplex_media_key");
        if (newMedia != null) {
            media = newMedia;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Up to API 23 the player is released on pause and rebuilt in onResume; later versions
        // keep it until onStop.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
        // Runs on every pause, even after releasePlayer has already saved and cleared the player.
        savePosition();
        resumed = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        // On newer versions this also restarts playback when no player exists, such as after
        // onNewIntent.
        if (Util.SDK_INT <= 23 || exoPlayer == null) {
              startPlayback();
        }
        resumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            startPlayback();
        }
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
        resumed = false;
    }

    @Override
    public void onDestroy() {
        // The ads loader survives player rebuilds and is freed only here.
        super.onDestroy();
        if (adsLoader != null) {
            adsLoader.release();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            AppUtils.hideSystemUi(this, true, 0);
        }
    }

    /**
     * With the Wi-Fi-only setting on and no Wi-Fi, it shows the Wi-Fi prompt and returns before
     * any player exists. A stored preferenceKey value equal to defaultPreference calls
     * finishAffinity. isReady false also finishes and returns. Otherwise it builds the player,
     * marks playback started and lets the subclass set up its UI.
     */
    public void startPlayback() {

        if (preferences.getBoolean("wifi_check", false)) {
            if (NetworkUtils.isNotOnWifi(this)) {
                binding.wifiCheckLayout.setVisibility(View.VISIBLE);
                binding.wifiCheckButton.setOnClickListener(new ViewClickDispatcher(this));
                return;
            } else if (preferences.getString(preferenceKey, defaultPreference).equals(defaultPreference)) {
                    finishAffinity();
            }
        } else if (preferences.getString(preferenceKey, defaultPreference).equals(defaultPreference)) {
                finishAffinity();
        }

        if (!isReady) {
            finishAffinity();
            return;
        }

        initializePlayer();

        boolean autoPlay = isAutoPlayEnabled();
        // Auto-play from the subclass is applied only when a control view exists; the cast
        // requires a PlayerArgs controller.
        if (binding.playerView.getControlView() != null) {
            ((PlayerArgs) binding.playerView.getPlayerController()).setAutoPlay(autoPlay);
        }

        playbackStarted = true;

        // Runs after initializePlayer, so the subclass sees a live player.
        setupPlayerUi();

        ((PlayerArgs) binding.playerView.getPlayerController()).setAutoPlay(true);
    }

    /**
     * Custom controller to swap in for the layout placeholder; null leaves the layout unchanged.
     */
    public abstract View getPlaceholderView();

    /**
     * Called from releasePlayer and on every pause, possibly after exoPlayer is null, so
     * implementations must cope with no player.
     */
    public abstract void savePosition();

    public abstract void setupPlayerUi();

    public abstract boolean isAutoPlayEnabled();

    /**
     * These ad event overrides only forward to the interface defaults.
     */
    @Override
    public void onAdClicked() {
        AdsLoader.EventListener.super.onAdClicked();
    }

    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {
        AdsLoader.EventListener.super.onAdLoadError(adLoadException, dataSpec);
    }

    @Override
    public void onAdPlaybackState(AdPlaybackState adPlaybackState) {
        AdsLoader.EventListener.super.onAdPlaybackState(adPlaybackState);
    }

    @Override
    public void onAdTapped() {
        AdsLoader.EventListener.super.onAdTapped();
    }
}
