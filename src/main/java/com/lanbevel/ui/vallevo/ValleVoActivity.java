package com.lanbevel.ui.vallevo;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Series;
import com.lanbevel.ui.viewmodels.SerieDetailViewModel;
import com.unity3d.services.banners.BannerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import app.databinding.SerieDetailBinding;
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
    public Media media;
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
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.serie_detail);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        media = getIntent().getParcelableExtra("movie");
        series = new Series(media.getId(), media.getTmdbId(), media.getTitle(), media.getPosterPath());
        serieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        // The page's gate and its binding, once their classes are in the build (ValleVoObserver needs
        // ViewClickDispatcher, the gate needs ApiClients):
        // verified = !sharedPreferences.getString(ApiClients.decodeTag(), ApiClients.decodeValue()).equals(ApiClients.decodeValue()); // not in the build yet
        // serieDetailViewModel.movieDetailMutableLiveData.observe(this, new ValleVoObserver(this, 0)); // not in the build yet
        serieDetailViewModel.getSerieDetails(media.getId());
    }

    /** Shows the release date as the page's date line, e.g. "2021-04-12" as "Apr 12, 2021". */
    public void setReleaseDate(String releaseDate) throws ParseException {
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

    public void onInterstitialClosed() {
    }

    public com.google.android.exoplayer2.ext.ima.ImaAdsLoader adsManager;
    public com.lanbevel.ui.viewmodels.LoginViewModel loginViewModel;

    /** After the ad: plays the episode the history entry was left at, from the season list on the page. */
    public void playFromHistory(com.lanbevel.data.local.entity.History history, Media media) {
        for (app.media.MediaFileGroup season : media.getSeasons()) {
            for (model.SeasonDetail episode : season.getEpisodes()) {
                if (episodesAdapter != null && String.valueOf(episode.getId()).equals(history.episodeId)) {
                    ValleVoPresenter.openEpisode(episodesAdapter, episode, 0);
                    return;
                }
            }
        }
    }

    public void resumePlayback(com.lanbevel.data.local.entity.History history, Media media) {
        playFromHistory(history, media);
    }
}
