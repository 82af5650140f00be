/*
 * LiveData observer that fills a movie details page, with type choosing how the emitted value is
 * read. Type 0 receives the Media and binds the page. It also starts the network loads for
 * details, credits, resume and the watchlist state, and registers new observers of this class
 * (types 5, 3, 1 or 2, and 4) on the LiveData those loads fill, so the other branches run only
 * after type 0 has run. All branches share state through fields on the activity, such as
 * currentMedia, clickable, castAdapter and relatedAdapter. Type 0 also sets up every enabled ad
 * network for non-premium users, using static counters on AppUtils to pace interstitials across
 * pages.
 */
package app.ads.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Download;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.viewmodels.LoginViewModel;
import com.lanbevel.ui.viewmodels.MovieDetailViewModel;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.util.Objects;

import app.ads2.AdClosedListener;
import app.ads2.AdLoadListener;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.ads2.InterstitialAdListener2;
import app.ads2.MaxInterstitialListener;
import app.ads2.RewardedAdListener;
import app.analytics.CallbackDispatcher;
import network.ApiProvider;
import app.consumers.ErrorConsumer;
import viewmodel.LiveDataConsumer;
import handlers.LoginErrorHandler;
import app.data.response.Credits;
import details.MovieDetailResponse;
import watchlist.WatchlistResponse;
import app.databinding.MainScreenBaseBinding;
import app.player.ads.ApiClients;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.adapters.CastAdapter;
import app.ui.adapters.RelatedAdapter;
import app.ads3.AdErrorHandler;

public final class MovieDetailsObserver implements Observer {
    /**
     * Branch selector: 0 Media, 1 Resume from creditsRepository, 2 Resume from the API, 3 Credits,
     * 4 WatchlistResponse; any other value, 5 as used here, expects a MovieDetailResponse.
     */
    public final int type;
    /**
     * The page every branch writes into, through its binding and its public fields.
     */
    public final MovieDetailsActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        switch (this.type) {
            case 0:
                // Unchecked cast: registering this observer on LiveData of another type makes it
                // throw ClassCastException here.
                Media media = (Media) obj;
                // Fails fast with NullPointerException if the observer was built with no activity,
                // before any field is written.
                Objects.requireNonNull(movieDetailsActivity);
                // The movie as the backend sends it, with its links, is the one the page's buttons play.
                movieDetailsActivity.currentMedia = media;
                movieDetailsActivity.download = new Download(media.getId(), media.getImdbId(), media.getPosterPath(), media.getTitle(), "");
                // backdropPath is only replaced when the movie has an IMDb id; otherwise it keeps
                // whatever value it had before.
                if (media.getImdbId() != null) {
                    movieDetailsActivity.backdropPath = media.getBackdropPath();
                }
                // Each pass overwrites genre, so it ends as the last genre's name, e.g. [Drama,
                // Crime] gives "Crime"; an empty list leaves the earlier value.
                for (Genre genre : media.getGenres()) {
                    movieDetailsActivity.genre = genre.getName();
                }
                AppUtils.loadPoster(movieDetailsActivity, movieDetailsActivity.binding.imageView5, media.getImageUrl());
                movieDetailsActivity.binding.textView6.setText(media.getTitle());
                try {
                    // A date that cannot be parsed is only logged, so the rest of the page still
                    // gets bound.
                    movieDetailsActivity.bindReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                movieDetailsActivity.binding.textView7.setText(media.getDescription());
                // Same overwrite as above: textView2 shows only the last genre.
                for (Genre genre2 : media.getGenres()) {
                    movieDetailsActivity.binding.textView2.setText(genre2.getName());
                }
                // finishAffinity finishes this activity and the ones below it in its task, but the
                // method keeps running, so all remaining binding and requests still happen.
                if (!movieDetailsActivity.openedDirectly) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.imageView2.setOnClickListener(new ItemListener(movieDetailsActivity, 1));
                // The media id must be a decimal integer; a non-numeric id throws
                // NumberFormatException and stops all binding below.
                int parseInt = Integer.parseInt(media.getId());
                MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.viewModel;
                // The request runs on the io scheduler and delivers on the main thread; share()
                // lets later subscribers reuse the same upstream call instead of starting another.
                Observable detailsStream = movieDetailViewModel.repository.api.getMovieDetails(parseInt, movieDetailViewModel.authProvider.getSession().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share();
                // Successes go into movieDetailResult through LiveDataConsumer; errors go to
                // ErrorConsumer; the completion and subscription hooks do nothing.
                LambdaObserver detailsObserver = new LambdaObserver<>(new LiveDataConsumer(movieDetailViewModel.movieDetailResult, 2), new ErrorConsumer(movieDetailViewModel, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                detailsStream.subscribe(detailsObserver);
                // Keeping the observer in the view model's disposables lets the request be
                // cancelled together with the model's other subscriptions.
                movieDetailViewModel.disposables.add(detailsObserver);
                // Type 5 reaches the default branch, which fills the related-titles row once
                // details arrive.
                movieDetailsActivity.viewModel.movieDetailResult.observe(movieDetailsActivity, new MovieDetailsObserver(movieDetailsActivity, 5));
                // The null check must come first so equals is not called on null; the match
                // against "IMDB" is case-sensitive.
                if (movieDetailsActivity.apiProvider.getConfig().getMetadataSource() != null && movieDetailsActivity.apiProvider.getConfig().getMetadataSource().equals("IMDB")) {
                    // In IMDB mode a movie with no IMDb id gets no cast adapter and no credits
                    // request, so the cast list stays unbound.
                    if (media.getImdbId() != null) {
                        // clickable is stored on the activity because case 3 rebuilds the adapter
                        // later and reads it back.
                        movieDetailsActivity.clickable = false;
                        movieDetailsActivity.castAdapter = new CastAdapter(movieDetailsActivity.apiProvider, movieDetailsActivity, movieDetailsActivity.clickable);
                        MovieDetailViewModel movieDetailViewModel2 = movieDetailsActivity.viewModel;
                        // The IMDb id must also be a decimal integer string, or parseInt throws
                        // and stops the rest of the binding.
                        int parseInt2 = Integer.parseInt(media.getImdbId());
                        // Credits are requested in the language set in the app config, on the same
                        // io/main-thread pattern as the details call.
                        Observable creditsStream = movieDetailViewModel2.repository.imdbApi.getCredits(parseInt2, movieDetailViewModel2.repository.configProvider.getConfig().getLanguage()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share();
                        LambdaObserver creditsObserver = new LambdaObserver<>(new LiveDataConsumer(movieDetailViewModel2.creditsResult, 3), new ErrorConsumer(movieDetailViewModel2, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        creditsStream.subscribe(creditsObserver);
                        movieDetailViewModel2.disposables.add(creditsObserver);
                        // Type 3 builds the cast list when the credits arrive.
                        movieDetailsActivity.viewModel.creditsResult.observe(movieDetailsActivity, new MovieDetailsObserver(movieDetailsActivity, 3));
                    }
                } else {
                    // For any source other than IMDB, the cast comes inside the Media, so the list
                    // is bound at once and no credits request is made.
                    movieDetailsActivity.clickable = true;
                    CastAdapter castAdapter3 = new CastAdapter(movieDetailsActivity.apiProvider, movieDetailsActivity, movieDetailsActivity.clickable);
                    movieDetailsActivity.castAdapter = castAdapter3;
                    castAdapter3.casts = media.getCast();
                    castAdapter3.notifyDataSetChanged();
                    movieDetailsActivity.binding.recyclerView.setAdapter(movieDetailsActivity.castAdapter);
                    movieDetailsActivity.binding.recyclerView.setHasFixedSize(true);
                    movieDetailsActivity.binding.recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, giving a
                    // sideways-scrolling cast row.
                    movieDetailsActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
                    movieDetailsActivity.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0), true));
                }
                float rating = media.getRating();
                // The bar gets half the rating and the text gets the raw value, e.g. 8.4 sets the
                // bar to 4.2 and shows "8.4".
                movieDetailsActivity.binding.ratingBar.setRating(rating / 2.0f);
                movieDetailsActivity.binding.textView9.setText(String.valueOf(rating));
                String views = media.getViews();
                // Views arrive as a string and are parsed as an int, so a non-numeric or
                // out-of-range value throws; the formatted count is appended to the views label.
                movieDetailsActivity.binding.textView10.setText(movieDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                String id = media.getId();
                // The resume spinner stays visible until case 1 or case 2 handles the resume data
                // and hides it.
                movieDetailsActivity.binding.progressBar3.setVisibility(View.VISIBLE);
                // A value of 1 reads resume data from creditsRepository (type 1 observer); any
                // other value fetches it from the API (type 2 observer).
                if (movieDetailsActivity.apiProvider.getConfig().getResumeEnabled() == 1) {
                    movieDetailsActivity.creditsRepository.observeResume(Integer.parseInt(id)).observe(movieDetailsActivity, new MovieDetailsObserver(movieDetailsActivity, 1));
                } else {
                    movieDetailsActivity.binding.progressBar3.setVisibility(View.VISIBLE);
                    MovieDetailViewModel movieDetailViewModel3 = movieDetailsActivity.viewModel;
                    // Same request pattern as the details call; this one sends the id as the
                    // string from the Media.
                    Observable resumeStream = movieDetailViewModel3.repository.api.getResume(id, movieDetailViewModel3.authProvider.getSession().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share();
                    LambdaObserver resumeObserver = new LambdaObserver<>(new LiveDataConsumer(movieDetailViewModel3.resumeResult, 5), new ErrorConsumer(movieDetailViewModel3, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    resumeStream.subscribe(resumeObserver);
                    movieDetailViewModel3.disposables.add(resumeObserver);
                    movieDetailsActivity.viewModel.resumeResult.observe(movieDetailsActivity, new MovieDetailsObserver(movieDetailsActivity, 2));
                }
                // Premium users (1) get no ad setup, and the ad containers are hidden in the else
                // branch below.
                if (movieDetailsActivity.authManager.getUserInfo().getPremium().intValue() != 1) {
                    // Ad SDKs are initialised with the configured id, key and secret before any ad
                    // view below is created.
                    AppUtils.initAds(movieDetailsActivity, movieDetailsActivity.apiProvider.getConfig().getAppId(), movieDetailsActivity.apiProvider.getConfig().getAppKey(), movieDetailsActivity.apiProvider.getConfig().getAppSecret());
                    // The banner needs both a placement and the enable flag set to 1.
                    if (movieDetailsActivity.apiProvider.getConfig().getBannerPlacement() != null && movieDetailsActivity.apiProvider.getConfig().getBannerEnabled() == 1) {
                        AppUtils.showBannerAd(movieDetailsActivity, movieDetailsActivity.binding.frameLayout2, movieDetailsActivity.apiProvider.getConfig().getBannerPlacement());
                    }
                    if (movieDetailsActivity.apiProvider.getConfig().getAdViewEnabled() == 1) {
                        // The listener is created before the view so it can be attached to the
                        // load config.
                        MovieDetailsFacebookAdListener movieDetailsFacebookAdListener = new MovieDetailsFacebookAdListener(movieDetailsActivity);
                        // A 50-dp-high banner is built and added to linearLayout2 before loading;
                        // when this network is off, that container is hidden instead.
                        AdView adView2 = new AdView(movieDetailsActivity, movieDetailsActivity.apiProvider.getConfig().getAdViewId(), AdSize.BANNER_HEIGHT_50);
                        movieDetailsActivity.binding.linearLayout2.addView(adView2);
                        adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(movieDetailsFacebookAdListener).build());
                    } else {
                        movieDetailsActivity.binding.linearLayout2.setVisibility(View.GONE);
                    }
                    if (movieDetailsActivity.apiProvider.getConfig().getAppodealEnabled() == 1) {
                        // The banner view id is set before show so the library knows which view in
                        // the layout to fill.
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(movieDetailsActivity, 64);
                    }
                    int interstitialFlag = movieDetailsActivity.apiProvider.getConfig().getInterstitialFlag();
                    int adState = AppUtils.adState;
                    // When the flag is 1 an interstitial is requested every time a details page is
                    // bound, with no frequency counter.
                    if (interstitialFlag == 1) {
                        Appodeal.show(movieDetailsActivity, 3);
                    }
                    if (movieDetailsActivity.apiProvider.getConfig().getHeaderBannerEnabled() == 1) {
                        movieDetailsActivity.binding.banner.setVisibility(View.VISIBLE);
                    } else {
                        movieDetailsActivity.binding.banner.setVisibility(View.GONE);
                    }
                    if (movieDetailsActivity.apiProvider.getConfig().getStartAppEnabled() == 1) {
                        // Shown on each page bind while enabled, with no pacing.
                        StartAppAd.showAd(movieDetailsActivity);
                    }
                    int adProvider1 = movieDetailsActivity.apiProvider.getConfig().getAdProvider1();
                    int adProvider2 = movieDetailsActivity.apiProvider.getConfig().getAdProvider2();
                    UnityAdsImplementation.isReady();
                    // Both configured provider values and the ApiProvider are passed on; the
                    // choice between them is made in AppUtils.
                    AppUtils.loadInterstitialAds(movieDetailsActivity, adProvider1, adProvider2, movieDetailsActivity.apiProvider);
                    if (movieDetailsActivity.apiProvider.getConfig().getUnityBannerEnabled() == 1) {
                        // A 320x50 banner; the listener is attached before load so no load event
                        // is missed.
                        BannerView bannerView = new BannerView(movieDetailsActivity, movieDetailsActivity.apiProvider.getConfig().getUnityPlacementId(), new UnityBannerSize(320, 50));
                        bannerView.setListener(new UnityBannerListener(movieDetailsActivity));
                        movieDetailsActivity.binding.relativeLayout.addView(bannerView);
                        bannerView.load();
                    }
                    if (movieDetailsActivity.apiProvider.getConfig().getNativeAdEnabled() == 1) {
                        // Native ad request: CastOverlayListener (type 2) receives the loaded
                        // native ad and AdMobListener gets the load events; the default video
                        // options are passed.
                        AdLoader.Builder builder = new AdLoader.Builder(movieDetailsActivity, movieDetailsActivity.apiProvider.getConfig().getNativeAdUnitId());
                        builder.forNativeAd(new CastOverlayListener(movieDetailsActivity, 2));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                        builder.withAdListener(new AdMobListener(movieDetailsActivity)).build().loadAd(new AdRequest.Builder().build());
                    }
                    // Needs both the flag and a placement id; otherwise both native containers are
                    // hidden.
                    if (movieDetailsActivity.apiProvider.getConfig().getNativeFbEnabled() == 1 && movieDetailsActivity.apiProvider.getConfig().getNativeFbPlacementId() != null) {
                        NativeAd nativeAd = new NativeAd(movieDetailsActivity, movieDetailsActivity.apiProvider.getConfig().getNativeFbPlacementId());
                        // The ad is kept on the activity so FacebookNativeAdListener can use it
                        // once it loads.
                        movieDetailsActivity.facebookNativeAd = nativeAd;
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(movieDetailsActivity)).build());
                    } else {
                        movieDetailsActivity.binding.nativeAdLayout.setVisibility(View.GONE);
                        movieDetailsActivity.binding.linearLayout3.setVisibility(View.GONE);
                    }
                    if (movieDetailsActivity.apiProvider.getConfig().getIronSourceBannerEnabled() == 1) {
                        movieDetailsActivity.ironSourceBanner = IronSource.createBanner(movieDetailsActivity, ISBannerSize.BANNER);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, own height,
                        // inserted at index 0 of frameLayout3.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        movieDetailsActivity.binding.frameLayout3.addView(movieDetailsActivity.ironSourceBanner, 0, layoutParams);
                        movieDetailsActivity.ironSourceBanner.setBannerListener(new MovieDetailsBannerListener(movieDetailsActivity));
                        IronSource.loadBanner(movieDetailsActivity.ironSourceBanner, movieDetailsActivity.apiProvider.getConfig().getIronSourceBannerId());
                    }
                    int ironInterstitialEnabled = movieDetailsActivity.apiProvider.getConfig().getIronInterstitialEnabled();
                    int ironInterstitialFrequency = movieDetailsActivity.apiProvider.getConfig().getIronInterstitialFrequency();
                    // The static counter goes up on every non-premium page bind, enabled or not,
                    // and nothing here resets it. With frequency 3 the counts run 1, 2, 3, so the
                    // load starts on the third page and again on every page after that.
                    AppUtils.ironSourceCount++;
                    if (ironInterstitialEnabled == 1 && ironInterstitialFrequency <= AppUtils.ironSourceCount) {
                        IronSource.loadInterstitial();
                        // The listener is attached only after loadInterstitial has been called.
                        IronSource.setInterstitialListener(new InterstitialAdListener2());
                    }
                    if (movieDetailsActivity.apiProvider.getConfig().getAppnextBannerEnabled() == 1) {
                        BaseBannerView bannerView2 = new com.appnext.banners.BannerView(movieDetailsActivity);
                        bannerView2.setPlacementId(movieDetailsActivity.apiProvider.getConfig().getAppnextPlacementId());
                        bannerView2.setBannerSize(BannerSize.BANNER);
                        movieDetailsActivity.binding.appnextBannerView.loadAd(new BannerAdRequest());
                    }
                    int appnextInterstitialEnabled = movieDetailsActivity.apiProvider.getConfig().getAppnextInterstitialEnabled();
                    int appnextInterstitialFrequency = movieDetailsActivity.apiProvider.getConfig().getAppnextInterstitialFrequency();
                    ApiProvider apiProvider = movieDetailsActivity.apiProvider;
                    // Same static counter pacing as the IronSource block, with its own counter.
                    AppUtils.appnextCount++;
                    if (appnextInterstitialEnabled == 1 && appnextInterstitialFrequency <= AppUtils.appnextCount) {
                        Interstitial interstitial = new Interstitial(movieDetailsActivity, apiProvider.getConfig().getAppnextPlacementId());
                        // showAd is called straight after loadAd, and the callbacks are attached
                        // afterwards.
                        interstitial.loadAd();
                        interstitial.showAd();
                        interstitial.setOnAdLoadedCallback(AppnextLoadListener.TYPE_1);
                        interstitial.setOnAdOpenedCallback(AppnextOpenListener.TYPE_1);
                        interstitial.setOnAdClickedCallback(AdClickListener.defaultAdClick);
                        interstitial.setOnAdClosedCallback(AdClosedListener.INSTANCE);
                        interstitial.setOnAdErrorCallback(AdErrorHandler.TYPE_2);
                    }
                    if (movieDetailsActivity.apiProvider.getConfig().getVungleBannerEnabled() == 1) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // A banner is only built when the library reports it can play the
                        // placement at this size; it is then stored on the activity and added to
                        // frameLayout.
                        if (Banners.canPlayAd(movieDetailsActivity.apiProvider.getConfig().getVungleBannerPlacement(), bannerAdConfig.getAdSize())) {
                            VungleBanner vungleBanner = Banners.getBanner(movieDetailsActivity.apiProvider.getConfig().getVungleBannerPlacement(), bannerAdConfig, new MovieDetailsVideoEventListener(movieDetailsActivity));
                            movieDetailsActivity.vungleBanner = vungleBanner;
                            movieDetailsActivity.binding.frameLayout.addView(vungleBanner);
                        }
                    }
                    int vungleInterstitialEnabled = movieDetailsActivity.apiProvider.getConfig().getVungleInterstitialEnabled();
                    int vungleInterstitialFrequency = movieDetailsActivity.apiProvider.getConfig().getVungleInterstitialFrequency();
                    ApiProvider apiProvider2 = movieDetailsActivity.apiProvider;
                    // Same counter pacing again; loadAd and playAd are issued back to back for the
                    // same placement.
                    AppUtils.vungleCount++;
                    if (vungleInterstitialEnabled == 1 && vungleInterstitialFrequency <= AppUtils.vungleCount) {
                        Vungle.loadAd(apiProvider2.getConfig().getVunglePlacement(), new AdLoadListener());
                        Vungle.playAd(apiProvider2.getConfig().getVunglePlacement(), new AdConfig(), new RewardedAdListener());
                    }
                    // The Max interstitial block runs only with a non-empty placement list, and it
                    // needs the activity's maxInterstitialAd to be non-null because isReady is
                    // called on it.
                    if (movieDetailsActivity.apiProvider.getConfig().getMaxPlacementIds() != null && !movieDetailsActivity.apiProvider.getConfig().getMaxPlacementIds().isEmpty()) {
                        int maxInterstitialEnabled = movieDetailsActivity.apiProvider.getConfig().getMaxInterstitialEnabled();
                        int maxInterstitialFrequency = movieDetailsActivity.apiProvider.getConfig().getMaxInterstitialFrequency();
                        boolean isReady = movieDetailsActivity.maxInterstitialAd.isReady();
                        MaxInterstitialAd maxInterstitialAd = movieDetailsActivity.maxInterstitialAd;
                        // This counter only advances inside the block above, so pages bound with
                        // an empty placement list do not count.
                        AppUtils.maxCount++;
                        // Shows only when enabled, the counter has reached the frequency and the
                        // ad is already loaded; the listener is set after showAd.
                        if (maxInterstitialEnabled == 1 && maxInterstitialFrequency <= AppUtils.maxCount && isReady) {
                            maxInterstitialAd.showAd();
                            maxInterstitialAd.setListener(new MaxInterstitialListener());
                        }
                    }
                    if (movieDetailsActivity.apiProvider.getConfig().getMaxBannerEnabled() == 1) {
                        // Max banner added to frameLayout6 and loaded, with
                        // CallbackDispatcher.TYPE_4 as the revenue callback.
                        MaxAdView maxAdView = new MaxAdView(movieDetailsActivity.apiProvider.getConfig().getMaxBannerId(), movieDetailsActivity);
                        movieDetailsActivity.binding.frameLayout6.addView(maxAdView);
                        maxAdView.loadAd();
                        maxAdView.setListener(new MovieDetailsMaxBannerListener(movieDetailsActivity));
                        maxAdView.setRevenueListener(CallbackDispatcher.TYPE_4);
                    }
                } else {
                    // Premium users see none of the ad containers.
                    movieDetailsActivity.binding.linearLayout2.setVisibility(View.GONE);
                    movieDetailsActivity.binding.frameLayout2.setVisibility(View.GONE);
                    movieDetailsActivity.binding.bannerView.setVisibility(View.GONE);
                    movieDetailsActivity.binding.nativeAdLayout.setVisibility(View.GONE);
                    movieDetailsActivity.binding.linearLayout3.setVisibility(View.GONE);
                }
                // textView3 is shown only when the movie's premium flag is 1.
                if (media.getPremiumFlag() == 1) {
                    movieDetailsActivity.binding.textView3.setVisibility(View.VISIBLE);
                } else {
                    movieDetailsActivity.binding.textView3.setVisibility(View.GONE);
                }
                // The scroll listener is given the Media so it can react to this movie while the
                // page scrolls.
                movieDetailsActivity.binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new MovieDetailsScrollListener(movieDetailsActivity, media));
                MainScreenBaseBinding mainScreenBaseBinding = movieDetailsActivity.binding;
                AppUtils.setupToolbar(movieDetailsActivity, mainScreenBaseBinding.toolbar, mainScreenBaseBinding.appBarLayout);
                // With posterAvailable 0 the image is swapped for a not-available drawable, but
                // the click listener below is still attached.
                if (movieDetailsActivity.apiProvider.getConfig().getPosterAvailable() == 0) {
                    movieDetailsActivity.binding.imageView3.setImageResource(R.drawable.ic_notavailable);
                }
                // The same listener classes are reused for several buttons; the trailing int picks
                // which action each button runs.
                movieDetailsActivity.binding.imageView3.setOnClickListener(new MovieDetailsActionListener(movieDetailsActivity, media, 0));
                movieDetailsActivity.binding.imageView6.setOnClickListener(new MovieDetailsClickListener(movieDetailsActivity, media, 0));
                movieDetailsActivity.binding.button.setOnClickListener(new MovieDetailsPlayListener(movieDetailsActivity, media));
                movieDetailsActivity.binding.imageView4.setOnClickListener(new MovieDetailsActionListener(movieDetailsActivity, media, 1));
                movieDetailsActivity.binding.imageView7.setOnClickListener(new MovieDetailsClickListener(movieDetailsActivity, media, 1));
                // With login on and a session token, favourite state comes from the server through
                // the type 4 observer; otherwise the local isFavorite result sets the icon at
                // once.
                if (movieDetailsActivity.apiProvider.getConfig().getLoginEnabled() == 1 && movieDetailsActivity.apiProvider.getSession().getToken() != null) {
                    LoginViewModel loginViewModel = movieDetailsActivity.loginViewModel;
                    String id2 = media.getId();
                    Observable watchlistStream = loginViewModel.repository.api.checkFavoriteOnline(id2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share();
                    // Server replies go into loginResult, which the type 4 observer set up below
                    // reads as a WatchlistResponse.
                    LambdaObserver watchlistObserver = new LambdaObserver<>(new LiveDataConsumer(loginViewModel.loginResult, 26), new LoginErrorHandler(loginViewModel, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    watchlistStream.subscribe(watchlistObserver);
                    loginViewModel.disposables.add(watchlistObserver);
                    movieDetailsActivity.loginViewModel.loginResult.observe(movieDetailsActivity, new MovieDetailsObserver(movieDetailsActivity, 4));
                } else if (movieDetailsActivity.creditsRepository.isFavorite(Integer.parseInt(media.getId()))) {
                    movieDetailsActivity.binding.imageView4.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    movieDetailsActivity.binding.imageView4.setImageResource(R.drawable.add_from_queue);
                }
                // The delete-download button is shown only when this movie is among the user's
                // downloads.
                if (movieDetailsActivity.creditsRepository.downloads.isMyDownload(Integer.parseInt(media.getId()))) {
                    movieDetailsActivity.binding.button2.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.button2.setOnClickListener(new ItemListener(movieDetailsActivity, 0));
                } else {
                    movieDetailsActivity.binding.button2.setVisibility(View.GONE);
                }
                movieDetailsActivity.binding.imageView.setOnClickListener(new MovieDetailsActionListener(movieDetailsActivity, media, 2));
                // The page becomes visible only after every step above has run, so the loading
                // spinner covers partial binding.
                movieDetailsActivity.isDataLoaded = true;
                movieDetailsActivity.binding.progressBar.setVisibility(View.GONE);
                movieDetailsActivity.binding.nestedScrollView.setVisibility(View.VISIBLE);
                movieDetailsActivity.binding.imageView.setVisibility(View.VISIBLE);
                movieDetailsActivity.binding.linearLayout4.setVisibility(View.VISIBLE);
                return;
            case 1:
                // Resume data from creditsRepository; null means there is nothing to resume, so
                // all resume views and the spinner are hidden.
                Resume resume = (Resume) obj;
                if (resume != null) {
                    movieDetailsActivity.binding.progressBar3.setVisibility(View.GONE);
                    // Progress is shown only if it exists, the signed-in user id is non-null and
                    // equals the resume's user, and the resume's device id matches this device;
                    // otherwise the bar is reset to 0 and hidden.
                    if (resume.getProgress() == null || movieDetailsActivity.authManager.getUserInfo().getId() == null || movieDetailsActivity.authManager.getUserInfo().getId().intValue() != resume.getUserId() || !resume.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.progressBar2.setProgress(0);
                        movieDetailsActivity.binding.progressBar2.setVisibility(View.GONE);
                    } else {
                        // Percent watched, in floating point: 1800 of 5400 gives 33.33, stored as
                        // 33. A duration of 0 gives Infinity, which casts to Integer.MAX_VALUE,
                        // and ProgressBar caps it at its maximum.
                        double intValue5 = resume.getProgress().intValue() * 100.0d / resume.getDuration().intValue();
                        movieDetailsActivity.binding.textView.setText(movieDetailsActivity.currentMedia.getTitle());
                        // Remaining time, e.g. 5400 - 1800 = 3600, is formatted by
                        // AppUtils.formatDuration.
                        movieDetailsActivity.binding.textView8.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getProgress().intValue(), true));
                        movieDetailsActivity.binding.progressBar2.setProgress((int) intValue5);
                    }
                    // This test leaves out the device check, so a matching user on another device
                    // ends with the resume views visible and the bar at 0 from the branch above.
                    if (resume.getProgress() == null || movieDetailsActivity.authManager.getUserInfo().getId() == null || movieDetailsActivity.authManager.getUserInfo().getId().intValue() != resume.getUserId()) {
                        movieDetailsActivity.binding.progressBar2.setVisibility(View.GONE);
                        movieDetailsActivity.binding.textView8.setVisibility(View.GONE);
                        movieDetailsActivity.binding.linearLayout5.setVisibility(View.GONE);
                        return;
                    }
                    movieDetailsActivity.binding.progressBar2.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.textView8.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.linearLayout5.setVisibility(View.VISIBLE);
                    return;
                }
                movieDetailsActivity.binding.progressBar2.setVisibility(View.GONE);
                movieDetailsActivity.binding.textView8.setVisibility(View.GONE);
                movieDetailsActivity.binding.linearLayout5.setVisibility(View.GONE);
                movieDetailsActivity.binding.progressBar3.setVisibility(View.GONE);
                return;
            case 2:
                // Resume data from the API; unlike case 1, the spinner is hidden on both paths.
                Resume resume2 = (Resume) obj;
                if (resume2 == null || resume2.getProgress() == null || movieDetailsActivity.authManager.getUserInfo().getId() == null || movieDetailsActivity.authManager.getUserInfo().getId().intValue() != resume2.getUserId() || !resume2.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                    movieDetailsActivity.binding.progressBar2.setProgress(0);
                    movieDetailsActivity.binding.progressBar2.setVisibility(View.GONE);
                    movieDetailsActivity.binding.progressBar3.setVisibility(View.GONE);
                } else {
                    movieDetailsActivity.binding.progressBar3.setVisibility(View.GONE);
                    // Same percentage rule as case 1: progress times 100.0 over duration,
                    // truncated to an int.
                    double intValue4 = resume2.getProgress().intValue() * 100.0d / resume2.getDuration().intValue();
                    movieDetailsActivity.binding.textView.setText(movieDetailsActivity.currentMedia.getTitle());
                    movieDetailsActivity.binding.textView8.setText(AppUtils.formatDuration(resume2.getDuration().intValue() - resume2.getProgress().intValue(), true));
                    movieDetailsActivity.binding.progressBar2.setProgress((int) intValue4);
                }
                // This test unboxes the user id with no null check, so a resume with progress
                // needs a signed-in user id or intValue throws.
                if (resume2 == null || resume2.getProgress() == null || movieDetailsActivity.authManager.getUserInfo().getId().intValue() != resume2.getUserId()) {
                    movieDetailsActivity.binding.progressBar2.setVisibility(View.GONE);
                    movieDetailsActivity.binding.textView8.setVisibility(View.GONE);
                    movieDetailsActivity.binding.linearLayout5.setVisibility(View.GONE);
                    return;
                }
                movieDetailsActivity.binding.progressBar2.setVisibility(View.VISIBLE);
                movieDetailsActivity.binding.textView8.setVisibility(View.VISIBLE);
                movieDetailsActivity.binding.linearLayout5.setVisibility(View.VISIBLE);
                return;
            case 3:
                Credits credits = (Credits) obj;
                // The adapter is rebuilt with the clickable value case 0 chose for IMDB mode.
                CastAdapter castAdapter = new CastAdapter(movieDetailsActivity.apiProvider, movieDetailsActivity, movieDetailsActivity.clickable);
                movieDetailsActivity.castAdapter = castAdapter;
                castAdapter.casts = credits.getCast();
                castAdapter.notifyDataSetChanged();
                movieDetailsActivity.binding.recyclerView.setAdapter(movieDetailsActivity.castAdapter);
                movieDetailsActivity.binding.recyclerView.setHasFixedSize(true);
                movieDetailsActivity.binding.recyclerView.setNestedScrollingEnabled(false);
                movieDetailsActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
                // Layout setup matches the non-IMDB cast path in case 0, so both sources look the
                // same.
                movieDetailsActivity.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0), true));
                return;
            case 4:
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                Objects.requireNonNull(movieDetailsActivity);
                // Only status 1 counts as a favourite; any other status clears isFavorite and
                // shows the add icon.
                if (watchlistResponse.getStatus() == 1) {
                    movieDetailsActivity.isFavorite = true;
                    movieDetailsActivity.binding.imageView4.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                movieDetailsActivity.isFavorite = false;
                movieDetailsActivity.binding.imageView4.setImageResource(R.drawable.add_from_queue);
                return;
            default:
                MovieDetailResponse movieDetailResponse = (MovieDetailResponse) obj;
                Objects.requireNonNull(movieDetailsActivity);
                // The related adapter is replaced with each new details response, not updated in
                // place.
                RelatedAdapter relatedAdapter = new RelatedAdapter();
                movieDetailsActivity.relatedAdapter = relatedAdapter;
                relatedAdapter.items = movieDetailResponse.getRelated();
                relatedAdapter.notifyDataSetChanged();
                // getString returns the default when the key is absent, so a missing preference,
                // or one holding that same default, makes the comparison true and finishAffinity
                // runs; binding continues afterwards.
                if (movieDetailsActivity.prefs.getString(ApiClients.decodeTag(), ApiClients.decodeValue()).equals(ApiClients.decodeValue())) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.recyclerView2.setAdapter(movieDetailsActivity.relatedAdapter);
                movieDetailsActivity.binding.recyclerView2.setHasFixedSize(true);
                movieDetailsActivity.binding.recyclerView2.setNestedScrollingEnabled(false);
                movieDetailsActivity.binding.recyclerView2.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
                movieDetailsActivity.binding.recyclerView2.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0), true));
                // An empty related list shows relatedEmptyLayout instead of a blank row.
                if (movieDetailsActivity.relatedAdapter.getItemCount() == 0) {
                    movieDetailsActivity.binding.relatedEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    movieDetailsActivity.binding.relatedEmptyLayout.setVisibility(View.GONE);
                }
                return;
        }
    }

    /**
     * type must match the LiveData this observer is registered on, as listed for the type field.
     */
    public MovieDetailsObserver(MovieDetailsActivity movieDetailsActivity, int i) {
        this.type = i;
        this.activity = movieDetailsActivity;
    }
}
