/*
 * Shows one anime's details from the Media passed in the launching intent and lists its seasons in
 * a spinner. Once the page is built, it also wires share, report, favourite and the favourites
 * lookup. Every playback route (playFromHistory, playEpisode, open) ends in startPlayer, which
 * packs the episode, link and history item into an intent for the in-app player. A free viewer
 * resumes a history item through showRewardedAd, whose reward callback plays the entry, while
 * loadAds requests the ad networks the settings enable. onCreate must set media before
 * onPostCreate reads it, and settingsManager, mediaRepository and viewModelFactory are never
 * assigned in this class.
 */
package com.lanbevel.ui.animes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.viewmodels.AnimeViewModel;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AppUtils;
import app.ads2.RewardedAds;
import app.ads3.AdRewardHandler;
import app.ads3.AnimeActionClickListener;
import app.ads3.AnimeBannerListener;
import app.ads3.AnimeDetailsListener;
import app.ads3.AnimeNativeAdListener;
import app.ads3.InterstitialAdListener2;
import app.ads3.MultiDispatchObserver;
import app.ads3.RewardedAdCallback;
import app.ads3.RewardedAdLoader;
import app.ads3.RewardedVideoAnimeCallback;
import app.ads3.ShareOrDownloadClickListener;
import app.ads3.SourceSelectedListener;
import app.api.CastHelper;
import app.databinding.AnimeDetailBinding;
import app.media.MediaFileGroup;
import auth.AuthManager;
import auth.TokenManager;
import dagger.android.AndroidInjection;
import details.MovieDetailResponse;
import model.SeasonDetail;
import network.ApiProvider;
import playback.MediaIntentFactory;
import repository.CreditsRepository;

/** An anime's details: the page, its seasons and episodes, favourite, share and report. */
public class AnimeDetailsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;

    public AnimeDetailBinding binding;
    public ApiProvider settingsManager;
    public CreditsRepository mediaRepository;
    public ViewModelProvider.Factory viewModelFactory;
    public AnimeViewModel animeViewModel;
    public SharedPreferences sharedPreferences;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public Media media;
    public String mediaGenerator;
    public boolean verified;
    public boolean inFavorites;
    public AdRewardHandler episodeAdapter;
    public NativeAd nativeAd;
    /**
     * Null until an AdMob rewarded ad has loaded; while it is null, an admob setting makes
     * showRewardedAd skip straight to playback.
     */
    public RewardedAd rewardedAd;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public IntroductoryOverlay introductoryOverlay;
    /** Introduces the cast button when devices appear. */
    public final AnimeDetailsListener castStateListener = new AnimeDetailsListener(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any read of viewModelFactory, settingsManager or
        // mediaRepository, which this class never assigns itself.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anime_detail);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored string is compared with the same value passed as getString's default, so a
        // missing key also leaves verified false.
        verified = !sharedPreferences.getString(app.player.ads.ApiClients.decodeTag(), app.player.ads.ApiClients.decodeValue()).equals(app.player.ads.ApiClients.decodeValue());
        // The view model is scoped to this activity, so the same AnimeViewModel survives a
        // configuration change; the factory must already be set.
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        authManager = new AuthManager(sharedPreferences);
        tokenManager = new TokenManager(sharedPreferences);
        // The page needs a Media under the "movie" extra; onLoadAnime and onPostCreate read it
        // with no null check.
        media = getIntent().getParcelableExtra("movie");
        AppUtils.setUpCastButton(this, castStateListener);
        onLoadAnime(media);
    }

    /** Shows the anime and lists its seasons; picking a season lists its episodes. */
    public void onLoadAnime(Media anime) {
        binding.textMovieTitle.setText(anime.getTitle());
        binding.textOverview.setText(anime.getOverview());
        AppUtils.loadImage(this, binding.imageMoviePoster, anime.getPosterPath());
        // Each pass overwrites mediaGenerator, so after the loop it holds the last genre's name;
        // an empty genre list leaves its earlier value.
        for (Genre genre : anime.getGenres()) {
            mediaGenerator = genre.getName();
        }
        binding.seasonsSpinner.setAdapter(new ArrayAdapter<MediaFileGroup>(this, android.R.layout.simple_spinner_item, anime.getSeasons()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the adapter's TextView and replaces its text with the season's name, so
                // the closed spinner shows names rather than toString output.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getName());
                return view;
            }
        });
        // A spinner reports its initial selection once laid out, so the first season's episodes
        // are listed without a tap.
        binding.seasonsSpinner.setOnItemSelectedListener(new SourceSelectedListener(this, anime));
    }

    public Animes anime;
    public final List<Animes> animeWatchlist = new ArrayList<>();
    public com.facebook.ads.NativeAd facebookNativeAd;
    public AdOptionsView adOptionsView;
    public MediaView mediaView;
    public CastHelper castHelper;

    /** Introduces the cast button once devices are found, the first time only. */
    public void showIntroductoryOverlay() {
        // Nothing here resets introductoryOverlay, so the introduction is built at most once per
        // activity instance.
        if (introductoryOverlay == null) {
            introductoryOverlay = AppUtils.introduceCastButton(this, castStateListener);
        }
    }

    /** Plays the history item a rewarded ad unlocked: its episode, looked up in the anime's seasons. */
    public void playFromHistory(History history, Media anime) {
        // Scans every season's episodes in order; the first episode whose id, as a string, equals
        // history.episodeId and that has at least one video plays its first video's link.
        for (MediaFileGroup season : anime.getSeasons()) {
            for (SeasonDetail episode : season.getEpisodes()) {
                if (String.valueOf(episode.getId()).equals(history.episodeId) && !episode.getVideos().isEmpty()) {
                    startPlayer(this, episode, episode.getVideos().get(0).getLink(), history, anime);
                    // Stops after one start; when no episode matches, nothing plays and nothing is
                    // reported.
                    return;
                }
            }
        }
    }

    /** Plays the first server of the response's episode (the built-in player's choice). */
    public static void playEpisode(AnimeDetailsActivity activity, History history, MovieDetailResponse response, Media anime) {
        // Assumes the response holds at least one episode with at least one video; get(0) throws
        // on an empty list.
        SeasonDetail episode = (SeasonDetail) response.getEpisodes().get(0);
        open(activity, episode.getVideos().get(0).getLink(), history, response, anime);
    }

    /** Plays the given link of the response's episode. */
    public static void open(AnimeDetailsActivity activity, String link, History history, MovieDetailResponse response, Media anime) {
        // Always uses the response's first episode; only the link differs, for example the url of
        // the quality that QualityPickerCallback settled on.
        startPlayer(activity, (SeasonDetail) response.getEpisodes().get(0), link, history, anime);
    }

    /** Starts the player on an episode's link. */
    public static void startPlayer(AnimeDetailsActivity activity, SeasonDetail episode, String link, History history, Media anime) {
        // The media item combines the anime's id and title, the history item's title and poster,
        // and the episode's still, tmdb id, season id, name, id and hls value, with "anime" as its
        // type; nulls and zeros fill the fields this page does not supply.
        activity.startActivity(playerIntent(activity).putExtra("easyplex_media_key", MediaIntentFactory.create(anime.getId(),
                null, null, "anime", history.getTitle(), link, episode.getStillPath(), null, null, null,
                String.valueOf(episode.getTmdbId()), episode.getSeasonId(), episode.getName(), null, 0,
                String.valueOf(episode.getId()), 0, episode.getHls(), null, null, history.getPosterPath(), 0, 0, null,
                anime.getTitle(), 0.0f)));
    }

    /** The in-app player's intent. */
    public static Intent playerIntent(Context context) {
        return new Intent(context, EasyPlexMainPlayer.class);
    }

    /** The page as a history item's stream choice sees it: the server, quality and player dialogs reach it through outer. */
    public class EpisodeStreamObserver {
        public final AnimeDetailsActivity outer = AnimeDetailsActivity.this;
    }

    /** Once the page is built: the anime as the favourites keep it, and the share, report and favourite buttons. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so media is already set; the Animes copy keeps only the id, tmdb
        // id, title and poster.
        anime = new Animes(media.getId(), media.getTmdbId(), media.getTitle(), media.getPosterPath());
        binding.shareIcon.setOnClickListener(new ShareOrDownloadClickListener(this, media, 0));
        // The last argument tells apart the two uses of AnimeActionClickListener: 0 on the report
        // button and 1 on the favourite button.
        binding.reportIcon.setOnClickListener(new AnimeActionClickListener(this, media, 0));
        binding.favoriteIcon.setOnClickListener(new AnimeActionClickListener(this, media, 1));
        // Integer.parseInt needs a numeric media id and throws NumberFormatException otherwise;
        // the observation is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        mediaRepository.mediaDao.findById(Integer.parseInt(media.getId()), "anime").observe(this, new MultiDispatchObserver(this, media));
        startAppAd = RewardedAds.loadStartApp(this);
        loadRewardedAd();
        loadAds();
    }

    /** StartApp's rewarded ad, loaded with the page for the continue-watching panel's resume. */
    public StartAppAd startAppAd;

    /** Loads the AdMob rewarded ad, which RewardedAdLoader keeps in rewardedAd. */
    public void loadRewardedAd() {
        // Each call requests a fresh ad with the unit id from the current settings; the result
        // arrives asynchronously, so rewardedAd can still be null right after.
        RewardedAd.load(this, settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoader(this));
    }

    /**
     * The free viewer's resume: the ad of the rewarded network the settings name, through this
     * page's listener for it, whose reward plays the history entry; with no ad of that network it
     * plays at once.
     */
    public void showRewardedAd(History history, Media anime) {
        // Network names are matched against string resources; a name that matches none falls
        // through to the last branch.
        String network = settingsManager.getSettings().getRewardedAdNetwork();
        if (getString(R.string.startapp).equals(network)) {
            RewardedAds.show(startAppAd, new RewardedAdCallback(this, history, anime, 0));
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoAnimeCallback(this, history, anime));
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
        } else if (getString(R.string.admob).equals(network) && rewardedAd != null) {
            rewardedAd.show(this, new RewardedAdCallback(this, history, anime, 0));
            // An AdMob rewarded ad is shown only once, so a new one is requested straight after
            // showing it.
            loadRewardedAd();
        } else {
            playFromHistory(history, anime);
        }
    }

    /**
     * A free viewer's ads on the page, as the series page has them: the AdMob and Facebook native
     * ads, the ironSource banner and interstitial, each as the settings turn it on.
     */
    private void loadAds() {
        Settings settings = settingsManager.getSettings();
        // A premium value of 1 means no ads at all: the ad container is hidden and nothing below
        // is requested.
        if (authManager.getUserInfo().getPremium() == 1) {
            binding.adView.setVisibility(View.GONE);
            return;
        }
        // Settings flags mean on only when they equal 1; any other value leaves that network's ad
        // unrequested.
        if (settings.getAdmobNative() == 1) {
            new AdLoader.Builder(this, settings.getAdmobNativeUnitId()).forNativeAd(new AnimeDetailsListener(this, 0))
                    .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build())
                    .build().loadAd(new AdRequest.Builder().build());
        }
        // Facebook's native ad needs both the flag and a unit id, and its result is delivered to
        // AnimeNativeAdListener.
        if (settings.getFacebookNative() == 1 && settings.getFacebookNativeUnitId() != null) {
            facebookNativeAd = new com.facebook.ads.NativeAd(this, settings.getFacebookNativeUnitId());
            facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(new AnimeNativeAdListener(this)).build());
        } else {
            binding.adView.setVisibility(View.GONE);
        }
        if (settings.getIronsourceBanner() == 1) {
            // The banner view is placed in item_detail_container before loadBanner is called with
            // the placement from the settings.
            ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
            ((ViewGroup) findViewById(R.id.item_detail_container)).addView(ironSourceBannerLayout);
            ironSourceBannerLayout.setBannerListener(new AnimeBannerListener(this));
            IronSource.loadBanner(ironSourceBannerLayout, settings.getIronsourceBannerPlacement());
        }
        if (settings.getIronsourceInterstitial() == 1) {
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(new InterstitialAdListener2(this));
        }
    }
}
