package com.lanbevel.ui.animes;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import app.databinding.AnimeDetailBinding;
import dagger.android.AndroidInjection;
import network.ApiProvider;
import repository.CreditsRepository;

/** An anime's details: the page, its seasons and episodes, favourite, share and report. */
public class AnimeDetailsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;

    public AnimeDetailBinding binding;
    public ApiProvider settingsManager;
    public CreditsRepository mediaRepository;
    public SharedPreferences sharedPreferences;
    public Media media;
    public boolean inFavorites;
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
        media = getIntent().getParcelableExtra("movie");
    }
}
