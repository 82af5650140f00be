package com.lanbevel.ui.animes;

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

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.viewmodels.AnimeViewModel;

import app.ads2.AppUtils;
import app.ads3.AdRewardHandler;
import app.ads3.SourceSelectedListener;
import app.databinding.AnimeDetailBinding;
import app.media.MediaFileGroup;
import auth.AuthManager;
import auth.TokenManager;
import dagger.android.AndroidInjection;
import network.ApiProvider;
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
    public RewardedAd rewardedAd;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anime_detail);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        authManager = new AuthManager(sharedPreferences);
        tokenManager = new TokenManager(sharedPreferences);
        media = getIntent().getParcelableExtra("movie");
        onLoadAnime(media);
    }

    /** Shows the anime and lists its seasons; picking a season lists its episodes. */
    public void onLoadAnime(Media anime) {
        binding.textMovieTitle.setText(anime.getTitle());
        binding.textOverview.setText(anime.getOverview());
        AppUtils.loadImage(this, binding.imageMoviePoster, anime.getPosterPath());
        for (Genre genre : anime.getGenres()) {
            mediaGenerator = genre.getName();
        }
        binding.seasonsSpinner.setAdapter(new ArrayAdapter<MediaFileGroup>(this, android.R.layout.simple_spinner_item, anime.getSeasons()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getName());
                return view;
            }
        });
        binding.seasonsSpinner.setOnItemSelectedListener(new SourceSelectedListener(this, anime));
    }
}
