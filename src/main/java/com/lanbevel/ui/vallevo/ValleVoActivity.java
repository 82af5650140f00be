/*
 * Hosts a series' detail page. onCreate injects the dependencies, builds a Series from the Media
 * in the intent, starts the view model's detail load whose result ValleVoObserver binds, and
 * preloads rewarded ads. A free viewer resuming a history entry goes through showRewardedAd, whose
 * per-network listener ends in playFromHistory or resumePlayback; these find the episode in
 * media's seasons and hand it to episodesAdapter. The static open and playEpisode build the in-app
 * player intent from a detail response, and EpisodeStreamObserver lets the stream-choice callbacks
 * reach this activity.
 */
package com.lanbevel.ui.vallevo;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Series;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.ui.viewmodels.SerieDetailViewModel;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import app.ads2.RewardedAds;
import app.databinding.SerieDetailBinding;
import app.vallevo.listeners.RewardResumeListener;
import app.vallevo.listeners.SerieAdEndListener;
import app.vallevo.listeners.SerieAppodealRewardListener;
import app.vallevo.listeners.SerieInterstitialListener;
import app.vallevo.listeners.SerieLoadAdListener;
import app.vallevo.listeners.SerieMaxRewardListener;
import app.vallevo.listeners.SerieRewardListener;
import app.vallevo.listeners.SerieUnityAdListener;
import app.vallevo.listeners.ValleVoPresenter;
import dagger.android.AndroidInjection;
import auth.AuthManager;
import auth.TokenManager;
import network.ApiProvider;
import repository.CreditsRepository;
import repository.FavoritesManager;

/**
 * A series' page, opened with the series as the "movie" extra: loads the series with its seasons
 * and episodes, which ValleVoObserver binds to the page.
 */
public class ValleVoActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;

    /**
     * Bound in onCreate from R.layout.serie_detail; methods that touch views, such as
     * setReleaseDate and checkAllDataLoaded, assume onCreate has already run.
     */
    public SerieDetailBinding binding;
    @Inject
    public ApiProvider settingsManager;
    @Inject
    public AuthManager authManager;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public CreditsRepository mediaRepository;
    @Inject
    public FavoritesManager favoritesManager;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public SerieDetailViewModel serieDetailViewModel;
    public ValleVoPresenter episodesAdapter;
    /**
     * Taken from the intent's "movie" extra, which onCreate dereferences at once, so the activity
     * requires that extra.
     */
    public Media media;
    /**
     * Built in onCreate from media's id, getTmdbId, title and poster path; castEpisode reads its
     * title for the cast metadata.
     */
    public Series series;
    public String mediaGenre;
    public int mediaStatus;
    public boolean mediaLoaded;
    public boolean castFromMedia;
    public boolean isFavorite;
    public boolean verified;
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public AdView facebookBanner;
    public NativeAd nativeAd;
    public AdOptionsView adOptionsView;
    public MediaView nativeAdMedia;
    public BannerView unityBanner;
    public IronSourceBannerLayout ironSourceBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that the @Inject fields, viewModelFactory and
        // settingsManager among them, are set before anything below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.serie_detail);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // If the "movie" extra is absent, media is null and the next line throws
        // NullPointerException.
        media = getIntent().getParcelableExtra("movie");
        series = new Series(media.getId(), media.getTmdbId(), media.getTitle(), media.getPosterPath());
        serieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        // verified is true when the preference stored under decodeTag's key holds anything other
        // than decodeValue's result; with nothing stored, getString returns that same default, so
        // verified is false.
        verified = !sharedPreferences.getString(app.player.ads.ApiClients.decodeTag(), app.player.ads.ApiClients.decodeValue()).equals(app.player.ads.ApiClients.decodeValue());
        // The observer is registered before the load starts and is tied to this activity's
        // lifecycle, so the detail result reaches ValleVoObserver only while the page is active.
        serieDetailViewModel.movieDetailMutableLiveData.observe(this, new app.vallevo.listeners.ValleVoObserver(this, 0));
        serieDetailViewModel.getSerieDetails(media.getId());
        // Rewarded ads load up front so showRewardedAd need not wait: AppLovin and StartApp keep
        // the objects returned here, while AdMob hands its ad back later through a callback.
        maxRewardedAd = RewardedAds.loadAppLovin(this, settingsManager.getSettings());
        startAppAd = RewardedAds.loadStartApp(this);
        loadRewardedAd();
    }

    /** The rewarded ads the Continue button may show a free viewer: AppLovin's, StartApp's and AdMob's. */
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    public RewardedAd rewardedAd;

    public void loadRewardedAd() {
        // The callback stores the ad only when it arrives, so rewardedAd stays null until then,
        // and showRewardedAd's AdMob branch falls through to direct playback meanwhile.
        RewardedAds.loadAdMob(this, settingsManager.getSettings(), ad -> rewardedAd = ad);
    }

    /**
     * The free viewer's Continue: the ad of the rewarded network the settings name, through this
     * page's listener for it, whose reward or close resumes the history entry; with no ad of that
     * network it resumes at once.
     */
    public void showRewardedAd(History history, Media media) {
        // Only the network named in the settings is tried, and each branch wraps history and media
        // in that network's listener so the resume knows which entry to play.
        Settings settings = settingsManager.getSettings();
        String network = settings.getRewardedAdNetwork();
        if (getString(R.string.applovin).equals(network)) {
            RewardedAds.show(maxRewardedAd, new SerieMaxRewardListener(this, history, media));
        } else if (getString(R.string.vungle).equals(network)) {
            // The Vungle placement is requested and played back to back with the same id:
            // SerieLoadAdListener receives the load result, SerieAdEndListener the end of play.
            Vungle.loadAd(settings.getVungleRewardPlacementId(), new SerieLoadAdListener(this));
            Vungle.playAd(settings.getVungleRewardPlacementId(), new AdConfig(), new SerieAdEndListener(this, history, media));
        } else if (getString(R.string.ironsource).equals(network)) {
            // The listener is set before showing, so IronSource's reward and close events reach
            // this page together with this call's history entry.
            IronSource.setRewardedVideoListener(new SerieRewardListener(this, history, media));
            IronSource.showRewardedVideo(settings.getIronsourceRewardPlacementName());
        } else if (getString(R.string.startapp).equals(network)) {
            RewardedAds.show(startAppAd, new RewardResumeListener(this, history, media, 0));
        } else if (getString(R.string.unityads).equals(network)) {
            UnityAds.show(this, settings.getUnityRewardPlacementId(), new SerieUnityAdListener(this, history, media));
        } else if (getString(R.string.facebook).equals(network)) {
            // For this network an interstitial, not a rewarded ad, is built and loaded here, and
            // SerieInterstitialListener receives its events along with the history entry.
            com.facebook.ads.InterstitialAd interstitial = new com.facebook.ads.InterstitialAd(this, settings.getFacebookInterstitialId());
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(new SerieInterstitialListener(this, interstitial, history, media)).build());
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new SerieAppodealRewardListener(this, history, media));
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
        } else if (getString(R.string.admob).equals(network) && rewardedAd != null) {
            rewardedAd.show(this, new RewardResumeListener(this, history, media, 0));
            loadRewardedAd();
        } else {
            // An unknown network name, or AdMob with no ad ready, skips the ad and plays the
            // history entry at once.
            playFromHistory(history, media);
        }
    }

    /** The toolbar's up arrow (AppUtils.setupToolbar) leaves the page, as its back button does. */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Shows the release date as the page's date line, e.g. "2021-04-12" as "Apr 12, 2021". */
    public void setReleaseDate(String releaseDate) throws ParseException {
        // A null or empty date leaves the date line unchanged, while a non-empty date not in
        // yyyy-MM-dd form throws ParseException to the caller; Locale.US keeps the month names
        // English.
        if (releaseDate != null && !releaseDate.isEmpty()) {
            binding.dateView.setText(new SimpleDateFormat("MMM d, yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(releaseDate)));
        }
    }

    /** The page's parts come in separately; the page shows once the series itself is in. */
    public void checkAllDataLoaded() {
        if (mediaLoaded) {
            binding.scrollView.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Closing an interstitial changes nothing on this page.
     */
    public void onInterstitialClosed() {
    }

    public com.google.android.exoplayer2.ext.ima.ImaAdsLoader adsManager;
    public com.lanbevel.ui.viewmodels.LoginViewModel loginViewModel;

    /** After the ad: plays the episode the history entry was left at, from the season list on the page. */
    public void playFromHistory(com.lanbevel.data.local.entity.History history, Media media) {
        // Walks every season's episodes in order and opens the first one whose id, turned into a
        // string, equals history.episodeId; the search stops there.
        for (app.media.MediaFileGroup season : media.getSeasons()) {
            for (model.SeasonDetail episode : season.getEpisodes()) {
                // With no episodesAdapter yet, or no episode matching the id, the loops finish and
                // nothing plays.
                if (episodesAdapter != null && String.valueOf(episode.getId()).equals(history.episodeId)) {
                    ValleVoPresenter.openEpisode(episodesAdapter, episode, 0);
                    return;
                }
            }
        }
    }

    /**
     * Takes the same arguments as playFromHistory and only forwards them to it.
     */
    public void resumePlayback(com.lanbevel.data.local.entity.History history, Media media) {
        playFromHistory(history, media);
    }

    public app.api.CastHelper castHelper;
    public com.google.android.gms.cast.framework.CastSession castSession;

    /** Plays the first server of the response's episode (the built-in player's choice). */
    public static void playEpisode(ValleVoActivity activity, com.lanbevel.data.local.entity.History history,
            details.MovieDetailResponse response, Media serie) {
        // Uses the response's first episode and that episode's first video; an empty list of
        // either throws, and the cast assumes the episodes are SeasonDetail objects.
        model.SeasonDetail episode = (model.SeasonDetail) response.getEpisodes().get(0);
        open(activity, episode.getVideos().get(0).getLink(), history, response, serie);
    }

    /** Plays the given link of the response's episode in the in-app player. */
    public static void open(ValleVoActivity activity, String link, com.lanbevel.data.local.entity.History history,
            details.MovieDetailResponse response, Media serie) {
        // Whatever link is passed in, the still image, ids, season and name all come from the
        // response's first episode, while the title and poster come from the history entry.
        model.SeasonDetail episode = (model.SeasonDetail) response.getEpisodes().get(0);
        // MediaIntentFactory.create reads this long argument list by position, so inserting or
        // reordering a value shifts every later field.
        app.ads2.AppUtils.playInApp(activity, playback.MediaIntentFactory.create(serie.getId(), null, null, "1",
                history.getTitle(), link, episode.getStillPath(), null, null, null, String.valueOf(episode.getTmdbId()),
                episode.getSeasonId(), episode.getName(), null, 0, String.valueOf(episode.getId()), 0, episode.getHls(),
                null, null, history.getPosterPath(), 0, 0, null, serie.getTitle(), 0.0f), serie);
    }

    /** The page as a history item's stream choice sees it: the server, quality and player dialogs reach it through outer. */
    public class EpisodeStreamObserver {
        /**
         * As an inner class, each instance belongs to one activity, and outer gives callers such
         * as SerieLinkResolveCallback that activity as a Context and as the target for open.
         */
        public final ValleVoActivity outer = ValleVoActivity.this;

        /** Sends the episode's link to the connected cast device. */
        public void castEpisode(details.MovieDetailResponse response, String link) {
            // With no cast session, or a session without a remote client, the method returns
            // quietly and nothing is sent.
            com.google.android.gms.cast.framework.media.RemoteMediaClient client =
                    castSession == null ? null : castSession.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(1);
            // Only the series title goes into the metadata; the episode's own name is not sent.
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, series.title);
            // The receiver is given a queue holding one item, the link, and playback starts at
            // that item.
            client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(
                    new com.google.android.gms.cast.MediaInfo.Builder(link).setMetadata(metadata).build()).build()}, 0, 0, null);
        }
    }

    /** The page's cast row (app.ui.adapters.CastAdapter, set by ValleVoObserver). */
    public androidx.recyclerview.widget.RecyclerView.Adapter castAdapter;

    /** Keeps the episode downloads on the device (handed to the season's episode list). */
    public CreditsRepository downloadRepository;

    /**
     * The storage permission an episode's download asks for (EpisodeActionClickListener), refused:
     * PermissionDeniedDialogFragment says why it is needed; its Yes asks again, No leaves it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first so that fragments hosted here still receive their permission results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is cancelled, or a granted first permission needs
        // no explanation; only the first entry is checked.
        if (grantResults.length == 0 || grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The dialog is shown under the "perm_denied_dialog" tag, which the filter below uses to
        // pick out this dialog's events.
        app.dialog.PermissionDeniedDialogFragment explanation = new app.dialog.PermissionDeniedDialogFragment();
        explanation.show(getSupportFragmentManager(), "perm_denied_dialog");
        // DIALOG_SHOWN is filtered out so the dialog merely appearing does not count, and take(1)
        // ends the subscription after the first button event, so one refusal leads to at most one
        // new request.
        new ViewModelProvider(this).get(app.dialog.BaseDialogFragment.DialogViewModel.class).events
                .filter(event -> event.tag.equals("perm_denied_dialog") && event.action != app.dialog.BaseDialogFragment.DialogAction.DIALOG_SHOWN)
                .take(1).subscribe(event -> {
                    explanation.dismiss();
                    // Only the positive button asks again, with the same permissions and request
                    // code, so a second refusal comes back through this method.
                    if (event.action == app.dialog.BaseDialogFragment.DialogAction.POSITIVE_BUTTON_CLICKED) {
                        androidx.core.app.ActivityCompat.requestPermissions(this, permissions, requestCode);
                    }
                });
    }
}
