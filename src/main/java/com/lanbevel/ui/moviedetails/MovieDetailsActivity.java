/*
 * Reads the Media from the "movie" extra, prepares the page's interstitial and rewarded ads, and
 * asks the view model for the movie's details, whose observer binds the page. Playback runs
 * showRewardedAd, then a listener, then startPlayback or resumePlayback, then playLink. playLink
 * hands off to LinkCallback and StreamOptionClickListener, which end in startCasting,
 * showPlayerChooser or startPlayer. rewardedAd is loaded once and kept, castSession is captured by
 * LinkCallback and read by startCasting, and mediaType goes to the player. Many fields are public
 * because the outside listeners read and write them.
 */
package com.lanbevel.ui.moviedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Download;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.lanbevel.ui.viewmodels.LoginViewModel;
import com.lanbevel.ui.viewmodels.MovieDetailViewModel;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;


import app.ads.listeners.AppnextCloseListener;
import app.ads.listeners.AppnextLoadListener;
import app.ads.listeners.AppnextOpenListener;
import app.ads.listeners.CastOverlayListener;
import app.ads.listeners.MovieDetailsAdLoadListener;
import app.ads.listeners.MovieDetailsAppodealRewardListener;
import app.ads.listeners.MovieDetailsFullScreenCallback;
import app.ads.listeners.MovieDetailsInterstitialAdListener;
import app.ads.listeners.MovieDetailsIronSourceRewardListener;
import app.ads.listeners.MovieDetailsMaxRewardListener;
import app.ads.listeners.MovieDetailsVideoRewardListener;
import app.ads.listeners.RewardListener;
import app.ads.listeners.StartAppAdListener;
import app.ads.listeners.UnityShowListener;
import app.ads2.AppUtils;
import app.ads2.RewardedAds;
import app.ads3.StreamOptionClickListener;
import app.api.CastHelper;
import app.stream.StreamLink;
import app.databinding.MainScreenBaseBinding;
import app.ui.adapters.RelatedAdapter;
import auth.AuthManager;
import dagger.android.AndroidInjection;
import network.ApiProvider;
import quality.QualityOption;
import repository.CreditsRepository;

/**
 * A movie's page: opened with the movie under the "movie" extra, it loads the movie's details from
 * the backend; the listeners of app.ads.listeners bind them and the page's ads.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    // The listeners read these only to load this class.
    public static int REQUEST_CODE;
    public static int detailsFlag;
    public static int STATE;
    public static int T;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Read for the settings in onCreate and in every playback method, so it must be set before
     * onCreate runs.
     */
    public ApiProvider apiProvider;
    public CreditsRepository creditsRepository;
    public AuthManager authManager;
    public LoginViewModel loginViewModel;
    public RelatedAdapter relatedAdapter;
    public SharedPreferences prefs;
    public MainScreenBaseBinding binding;
    public MovieDetailViewModel viewModel;
    public Media currentMedia;
    public Download download;
    public String backdropPath;
    public String genre;
    /** The page's gate: MovieDetailsObserver closes the app unless the stored preference is set. */
    public boolean openedDirectly;
    public boolean clickable;
    public boolean isFavorite;
    public boolean isDataLoaded;

    public NativeAd facebookNativeAd;
    public AdOptionsView adOptionsView;
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public IronSourceBannerLayout ironSourceBanner;
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;
    public VungleBanner vungleBanner;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public IntroductoryOverlay introductoryOverlay;
    /** Introduces the cast button when devices appear. */
    public final CastOverlayListener castStateListener = new CastOverlayListener(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields are set before anything restored by
        // super can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.movie_detail);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // May be null; the details are then never requested.
        currentMedia = getIntent().getParcelableExtra("movie");
        startAppAd = new StartAppAd(this);
        maxInterstitialAd = new MaxInterstitialAd(apiProvider.getSettings().getApplovinInterstitialUnitId(), this);
        // Requested up front so the interstitial can be ready when the page wants it.
        maxInterstitialAd.loadAd();
        maxRewardedAd = RewardedAds.loadAppLovin(this, apiProvider.getSettings());
        // The rewarded ads are requested before they are needed, so a free viewer's play can show
        // one.
        loadRewardedAd();
        AppUtils.setUpCastButton(this, castStateListener);
        // The progress bar shows and the content stays hidden until the details observer binds
        // them.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.nestedScrollView.setVisibility(View.GONE);
        // True only when a stored value differs from the fallback given here; with nothing stored,
        // the fallback comes back and this is false.
        openedDirectly = !prefs.getString(app.player.ads.ApiClients.decodeTag(), app.player.ads.ApiClients.decodeValue()).equals(app.player.ads.ApiClients.decodeValue());
        viewModel.movieDetail.observe(this, new app.ads.listeners.MovieDetailsObserver(this, 0));
        if (currentMedia != null) {
            viewModel.loadMovie(currentMedia.getId());
        }
    }

    /** The toolbar's up arrow (AppUtils.setupToolbar) leaves the page, as its back button does. */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Loads the AdMob rewarded ad that may be shown before playback. */
    public void loadRewardedAd() {
        // A held ad is kept, so only one is requested at a time.
        if (rewardedAd != null) {
            return;
        }
        // The result arrives later; if loading fails, rewardedAd stays null and the AdMob branch
        // of showRewardedAd falls through to playback.
        RewardedAd.load(this, apiProvider.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                // Set as soon as the ad arrives, so its full-screen events reach this page
                // whenever it is shown.
                ad.setFullScreenContentCallback(new MovieDetailsFullScreenCallback(MovieDetailsActivity.this));
            }
        });
    }

    /**
     * Before a free viewer's movie: the ad of the rewarded network the settings name, through this
     * page's listener for it, whose reward or close plays the movie; with no ad of that network
     * (none named, or AdMob's not loaded yet) the movie plays at once.
     */
    public void showRewardedAd(Media media) {
        Settings settings = apiProvider.getSettings();
        String network = settings.getRewardedAdNetwork();
        // The settings' network name is compared with string resources in order; the first match
        // wins, and an unknown or empty name plays at once.
        if (getString(R.string.applovin).equals(network)) {
            RewardedAds.show(maxRewardedAd, new MovieDetailsMaxRewardListener(this, false, media));
        } else if (getString(R.string.vungle).equals(network)) {
            // The same placement id serves both the load and the play.
            Vungle.loadAd(settings.getVungleRewardPlacementId(), new MovieDetailsAdLoadListener(this));
            Vungle.playAd(settings.getVungleRewardPlacementId(), new AdConfig(), new MovieDetailsVideoRewardListener(this, false, media));
        } else if (getString(R.string.ironsource).equals(network)) {
            IronSource.setRewardedVideoListener(new MovieDetailsIronSourceRewardListener(this, false, media));
            IronSource.showRewardedVideo(settings.getIronsourceRewardPlacementName());
        } else if (getString(R.string.appnext).equals(network)) {
            RewardedVideo video = new RewardedVideo(this, settings.getAppNextPlacementId());
            video.setOnAdLoadedCallback(AppnextLoadListener.TYPE_0);
            video.setOnAdOpenedCallback(AppnextOpenListener.TYPE_0);
            video.setOnAdClosedCallback(new AppnextCloseListener(this, false, media));
            video.loadAd();
            video.showAd();
        } else if (getString(R.string.startapp).equals(network)) {
            // The reward listener is attached before loading, and the load listener is given this
            // page.
            startAppAd.setVideoListener(new RewardListener(this, false, media, 0));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(this));
        } else if (getString(R.string.unityads).equals(network)) {
            UnityAds.show(this, settings.getUnityRewardPlacementId(), new UnityShowListener(this, false, media));
        } else if (getString(R.string.facebook).equals(network)) {
            InterstitialAd interstitial = new InterstitialAd(this, settings.getFacebookInterstitialId());
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(new MovieDetailsInterstitialAdListener(this, interstitial, false, media)).build());
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new MovieDetailsAppodealRewardListener(this, false, media));
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
        } else if (getString(R.string.admob).equals(network) && rewardedAd != null) {
            rewardedAd.show(this, new RewardListener(this, false, media, 0));
        } else {
            startPlayback(media);
        }
    }

    /** Shows the release date as "MMM dd, yyyy"; the backend sends "yyyy-MM-dd". */
    public void bindReleaseDate(String date) throws ParseException {
        // A missing date clears the text.
        if (date == null) {
            binding.textView4.setText("");
            return;
        }
        // Locale.US keeps parsing and month names the same on every device, so "2021-03-05"
        // becomes "Mar 05, 2021"; text that does not fit the pattern throws ParseException to the
        // caller.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        binding.textView4.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(parser.parse(date)));
    }

    /** Introduces the cast button once devices are found, the first time only. */
    public void showIntroductoryOverlay() {
        // Created only on the first call; later calls reuse it.
        if (introductoryOverlay == null) {
            introductoryOverlay = AppUtils.introduceCastButton(this, castStateListener);
        }
    }

    /**
     * Plays the movie once the play listener's premium and ad gates are passed: with the settings'
     * server dialog on, the viewer picks one of its servers ("server - lang"); else its first plays.
     */
    public void startPlayback(Media media) {
        List<StreamLink> videos = media.getVideos();
        // Only the value 1 turns the server dialog on; any other value plays the link at position
        // 0.
        if (apiProvider.getSettings().getServerDialogSelection() != 1) {
            playLink(media, 0);
            return;
        }
        String[] servers = new String[videos.size()];
        for (int i = 0; i < servers.length; i++) {
            // Labels follow the list order, so a link with server "S1" and language "en" reads "S1
            // - en", and the picked index is its position.
            servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(getString(R.string.select_qualities))
                .setCancelable(true).setItems(servers, (dialog, which) -> playLink(media, which)).show();
    }

    /**
     * Plays the movie's link at the given position: an embedded one in its host's page; a supported
     * host's page is resolved into its qualities first. The link, or the quality picked, then goes
     * to the cast device, the player sheet or the player (StreamOptionClickListener kind 3).
     */
    public void playLink(Media media, int position) {
        StreamLink link = media.getVideos().get(position);
        // The embed flag is checked first; host support matters only for links that are not
        // embedded.
        if (link.getEmbed() == 1) {
            startActivity(new Intent(this, EmbedActivity.class).putExtra("link", link.getLink()));
        } else if (link.getSupportedHosts() == 1) {
            // The resolver works out the host page's qualities and answers through the callback's
            // onQualitiesLoaded or onError.
            CastHelper resolver = new CastHelper(this);
            resolver.callback = new LinkCallback(this, media, position, link);
            resolver.resolve(link.getLink());
        } else {
            ArrayList<QualityOption> plain = new ArrayList<>();
            plain.add(new QualityOption(link.getServer(), link.getLink()));
            // A plain link is wrapped as its only quality and marked as single, so it plays at
            // once.
            new LinkCallback(this, media, position, link).onQualitiesLoaded(plain, false);
        }
    }

    /** Plays the movie after its ad, as startPlayback does. */
    public void resumePlayback(Media media) {
        startPlayback(media);
    }

    public androidx.recyclerview.widget.RecyclerView.Adapter castAdapter;

    /** The cast session of the device the page casts to; taken when a link of the movie is picked. */
    public com.google.android.gms.cast.framework.CastSession castSession;
    /** The type the player gets with the movie's stream ("0": a movie). */
    public String mediaType = "0";

    /**
     * The qualities of the movie's link at a position: several are offered in the quality dialog,
     * one plays at once, each through StreamOptionClickListener kind 3.
     */
    public static class LinkCallback implements CastHelper.MediaItemBinderInner {
        public final MovieDetailsActivity activity;
        public final Media media;
        public final int position;
        public final StreamLink link;

        public LinkCallback(MovieDetailsActivity activity, Media media, int position, StreamLink link) {
            this.activity = activity;
            this.media = media;
            this.position = position;
            this.link = link;
            // The current session is taken when the link is picked; it is null when no cast device
            // is connected.
            activity.castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(activity)
                    .getSessionManager().getCurrentCastSession();
        }

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            StreamOptionClickListener pick = new StreamOptionClickListener(this, media, position, qualities, link);
            if (!multipleQualities) {
                // A single quality is played directly, as if index 0 had been picked in a dialog
                // that does not exist.
                pick.onClick(null, 0);
                return;
            }
            // Several qualities go to the quality dialog, whose pick goes through the same
            // listener.
            AppUtils.showQualities(activity, qualities, pick);
        }

        @Override
        public void onError() {
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** Plays the picked link of the movie on the connected cast device. */
    public void startCasting(Media media, int position, String url) {
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, media.getTitle());
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url).setMetadata(metadata).build();
        // A one-item queue starting at that item, with repeat mode 0 and no custom data;
        // castSession must be non-null here.
        castSession.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[] {new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
    }

    /** The player sheet for the picked link: VLC, MX Player, Web Video Caster or the built-in player. */
    public void showPlayerChooser(Media media, int position, String url, StreamLink link) {
        android.app.Dialog dialog = new android.app.Dialog(this);
        // The no-title feature must be requested before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Each choice closes the sheet after starting its player.
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> { app.ads2.ExternalPlayers.openVlc(this, url, media, apiProvider); dialog.dismiss(); });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> { app.ads2.ExternalPlayers.openMxPlayer(this, url, media, apiProvider); dialog.dismiss(); });
        dialog.findViewById(R.id.webCast).setOnClickListener(v -> { app.ads2.ExternalPlayers.openWebCast(this, url, media, apiProvider); dialog.dismiss(); });
        // The built-in player gets the page's mediaType, "0" for a movie.
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> { startPlayer(media, position, mediaType, url, link); dialog.dismiss(); });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Plays the picked link of the movie in the built-in player. */
    public void startPlayer(Media media, int position, String type, String url, StreamLink link) {
        // Most of the player's values are passed as null or zero; the HLS flag comes from the
        // link, or 0 when there is none.
        app.ads2.AppUtils.playInApp(this, playback.MediaIntentFactory.create(media.getId(), null, null, type, media.getTitle(), url,
                media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), link != null ? link.getHls() : 0,
                null, null, media.getPosterPath(), 0, 0, null, null, 0.0f), media);
    }
}
