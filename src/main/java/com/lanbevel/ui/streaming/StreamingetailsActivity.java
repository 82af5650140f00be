/*
 * Shows a stream passed under "movie" and prepares its playback. onCreate builds the auth and
 * token managers from preferences, the view model, the AppLovin interstitial and rewarded ads,
 * StartApp and the cast button, then hands the media to StreamingDetailObserver. Playback runs
 * through startStream, which plays the first link at once or offers the player sheet. playStream
 * then packs the media into a MediaIntentFactory for the in-app player. showRewardedAd puts the
 * configured network's rewarded video before playback.
 */
package com.lanbevel.ui.streaming;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdView;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Stream;
import com.lanbevel.ui.viewmodels.StreamingDetailViewModel;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerView;

import app.ads2.AppUtils;
import app.ads3.DialogClickListener;
import app.databinding.StreamingDetailBinding;
import app.download.task.DownloadCallbackTask;
import app.streaming.ads.AppodealRewardListener;
import app.streaming.ads.CastOverlayListener;
import app.streaming.ads.DialogActionClickListener;
import app.streaming.ads.IronSourceRewardListener;
import app.streaming.ads.RewardedAdListener;
import app.streaming.ads.StartAppAdListener;
import auth.AuthManager;
import auth.TokenManager;
import dagger.android.AndroidInjection;
import network.ApiProvider;
import repository.CreditsRepository;

/** A live stream's details: poster, title, overview, genre, views, related streams and actions. */
public class StreamingetailsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;

    public StreamingDetailBinding binding;
    public ApiProvider settingsManager;
    public CreditsRepository mediaRepository;
    public ViewModelProvider.Factory viewModelFactory;
    public StreamingDetailViewModel streamingDetailViewModel;
    public SharedPreferences sharedPreferences;
    public AuthManager authManager;
    public TokenManager tokenManager;
    /**
     * Comes from the intent's "movie" extra; when the extra is missing it is null and is handed on
     * as null.
     */
    public Media currentMedia;
    public Stream stream;
    public String mediaGenre;
    public boolean isMovieFav;
    public boolean isLoaded;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    public AdView facebookAdView;
    public BannerView unityBannerView;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public IntroductoryOverlay introductoryOverlay;
    /** Introduces the cast button when devices appear. */
    public final CastOverlayListener castStateListener = new CastOverlayListener(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_detail);
        // The auth and token managers are built here from the default preferences rather than
        // injected.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        authManager = new AuthManager(sharedPreferences);
        tokenManager = new TokenManager(sharedPreferences);
        streamingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        currentMedia = getIntent().getParcelableExtra("movie");
        // Both AppLovin unit ids come from the backend settings, so the settings must already be
        // saved, as the splash does, before this screen opens.
        maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
        startAppAd = new StartAppAd(this);
        maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
        // The rewarded ad starts loading now so showRewardedAd can find it ready later.
        maxRewardedAd.loadAd();
        AppUtils.setUpCastButton(this, castStateListener);
        // isValid is true only when the stored value differs from the default. prefsKey and
        // prefsDefault are field initializers, which run at construction, before onCreate, even
        // though they are declared below it.
        isValid = !sharedPreferences.getString(prefsKey, prefsDefault).equals(prefsDefault);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(com.lanbevel.ui.viewmodels.LoginViewModel.class);
        // The observer is called once, directly, with the intent's media rather than being
        // registered on a LiveData.
        new app.streaming.ads.StreamingDetailObserver(this, 0).onChanged(currentMedia);
    }

    /** The page's gate: it closes when the stored preference still holds its default. */
    public String prefsKey = app.player.ads.ApiClients.decodeTag();
    public String prefsDefault = app.player.ads.ApiClients.decodeValue();
    public boolean isValid;
    public com.lanbevel.ui.viewmodels.LoginViewModel loginViewModel;

    /**
     * Plays the stream's first link in the in-app player; with the settings' player choice on, the
     * player sheet offers it to VLC, MX Player and Web Video Caster first (DialogActionClickListener).
     */
    public void startStream(Media media) {
        // Only the first link is used; an empty video list throws IndexOutOfBoundsException here.
        app.stream.StreamLink link = media.getVideos().get(0);
        // Any player-choice mode other than 1 plays in the app without asking.
        if (settingsManager.getSettings().getPlayerChoiceMode() != 1) {
            playStream(media, link.getLink(), null, null);
            return;
        }
        // Row 3 of the sheet gets DialogClickListener with the media and the link object; every
        // other row gets DialogActionClickListener with its row number.
        AppUtils.showPlayerSheet(this, (sheet, row) -> row == 3 ? new DialogClickListener(this, media, link.getLink(), link, sheet)
                : new DialogActionClickListener(this, link.getLink(), sheet, row));
    }

    /** Plays the given link of the stream in the in-app player. */
    public void playStream(Media media, String link, app.stream.StreamLink source, app.stream.StreamLink fallback) {
        // Only the id, title, the type "streaming", the link, the images, premium, the IMDb id and
        // the rating are filled; the other positional arguments are null or 0.
        playback.MediaIntentFactory key = playback.MediaIntentFactory.create(media.getId(), null, media.getTitle(),
                "streaming", media.getTitle(), link, media.getBackdropPath(), null, null, null, null, null, null, null,
                null, null, media.getPremium(), 0, null, media.getImdbExternalId(), media.getPosterPath(), 0, 0, null,
                null, media.getVoteAverage());
        app.ads2.AppUtils.playInApp(this, key, media);
    }

    /**
     * The rewarded video of the network the settings name before the stream; its reward starts
     * playback. A network with no listener on this page shows nothing.
     */
    public void showRewardedAd(Media media) {
        // Each branch compares the name with a string resource, so the settings value must match
        // that resource's text exactly.
        String network = settingsManager.getSettings().getRewardedAdNetwork();
        if (getString(R.string.applovin).equals(network)) {
            // The listener is set again on every call, replacing the last one; if the ad hasn't
            // loaded yet, the tap shows nothing.
            maxRewardedAd.setListener(new RewardedAdListener(this, media));
            if (maxRewardedAd.isReady()) {
                maxRewardedAd.showAd();
            }
        } else if (getString(R.string.ironsource).equals(network)) {
            IronSource.setRewardedVideoListener(new IronSourceRewardListener(this, media));
            // IronSource shows the placement named in the settings, with the listener just set
            // receiving its events.
            IronSource.showRewardedVideo(settingsManager.getSettings().getIronsourceRewardPlacementName());
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(this, media));
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
        } else if (getString(R.string.startapp).equals(network)) {
            // StartApp's video listener is a DownloadCallbackTask holding the media; the rewarded
            // video loads here, with StartAppAdListener receiving the load result.
            startAppAd.setVideoListener(new DownloadCallbackTask(this, media));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(this));
        }
    }

    /** Introduces the cast button once devices are found, the first time only. */
    public void showIntroductoryOverlay() {
        // The overlay AppUtils returns is kept, so while it is non-null later device-found events
        // don't show it again.
        if (introductoryOverlay == null) {
            introductoryOverlay = AppUtils.introduceCastButton(this, castStateListener);
        }
    }
}
