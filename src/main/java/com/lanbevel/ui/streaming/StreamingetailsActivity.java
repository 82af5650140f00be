package com.lanbevel.ui.streaming;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdView;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Stream;
import com.lanbevel.ui.viewmodels.StreamingDetailViewModel;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerView;

import app.databinding.StreamingDetailBinding;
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
    public Media currentMedia;
    public Stream stream;
    public String mediaGenre;
    public boolean isMovieFav;
    public boolean isLoaded;
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;
    public AdView facebookAdView;
    public BannerView unityBannerView;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_detail);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        authManager = new AuthManager(sharedPreferences);
        tokenManager = new TokenManager(sharedPreferences);
        streamingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        currentMedia = getIntent().getParcelableExtra("movie");
        maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
        startAppAd = new StartAppAd(this);
    }
}
