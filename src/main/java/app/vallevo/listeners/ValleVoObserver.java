/*
 * Reacts to LiveData emissions for a series details screen; one class serves four roles, picked by
 * the type code given at construction. Type 0 receives the Media and fills the header views. It
 * then starts the related-series, credits and online-favorite requests, and registers new
 * instances of this class with types 3, 1 and 2 to render their results. For non-premium users it
 * also sets up the ad units that the settings enable. Type 1 fills the cast list from Credits,
 * type 2 applies a WatchlistResponse to the favorite icon, and any other type lays out the
 * related-series list.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.viewmodels.LoginViewModel;
import com.lanbevel.ui.viewmodels.SerieDetailViewModel;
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
import com.vungle.warren.Vungle;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import app.ads.AppnextErrorListener;
import app.ads.listeners.ScrollListener;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.ads3.AdClickHandler;
import app.ads3.AdLoadedListener;
import app.ads3.AdOpenedListener;
import app.ads3.DetailsObserver;
import app.ads3.ViewClickDispatcher;
import details.MovieDetailResponse;
import app.data.response.Credits;
import watchlist.WatchlistResponse;
import app.download.task.LibraryCallbacks;
import app.player.ads.ApiClients;
import repository.CreditsRepository;
import app.ui.adapters.CastAdapter;
import viewmodel.LiveDataConsumer;
import handlers.LoginErrorHandler;
import app.viewmodels.ModelErrorHandler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class ValleVoObserver implements Observer {

    /**
     * Selects the branch in onChanged. 0 expects Media, 1 Credits, 2 WatchlistResponse, and any
     * other value MovieDetailResponse. A payload of the wrong class fails the cast with
     * ClassCastException.
     */
    public final int type;
    public final ValleVoActivity activity;

    /**
     * Case 0 creates further instances with types 3, 1 and 2 against the same activity. The type
     * cannot change after construction.
     */
    public ValleVoObserver(ValleVoActivity valleVoActivity, int i) {
        this.type = i;
        this.activity = valleVoActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ValleVoActivity valleVoActivity = this.activity;
                // The Media is read without a null check, so a null emission throws on the first
                // getter.
                Media media = (Media) obj;
                valleVoActivity.mediaStatus = media.getStatus();
                String backdropPath = media.getBackdropPath();
                AppUtils.loadImage(valleVoActivity, valleVoActivity.binding.backdropImage, backdropPath);
                String dateText = media.getDateText();
                valleVoActivity.binding.dateView.setText(dateText);
                // Seasons are optional. With a null or empty list, the rating text, spinner and
                // its listener are left untouched. With three seasons the text reads "Seasons: 3"
                // and the spinner starts on index 0.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    valleVoActivity.binding.ratingView.setText("Seasons: " + media.getSeasons().size());
                    valleVoActivity.binding.genreSpinner.setItem(media.getSeasons());
                    valleVoActivity.binding.genreSpinner.setSelection(0);
                    valleVoActivity.binding.genreSpinner.setOnItemSelectedListener(new SeasonSelectedListener(valleVoActivity, media));
                }
                // The flag is raised before checkAllDataLoaded runs, whether or not the seasons
                // branch was taken.
                valleVoActivity.mediaLoaded = true;
                valleVoActivity.checkAllDataLoaded();
                // A release date that fails to parse is only logged, and the rest of the setup
                // still runs.
                try {
                    valleVoActivity.setReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String subtitle = media.getTitle();
                valleVoActivity.binding.subtitleView.setText(subtitle);
                List<Genre> genres = media.getGenres();
                // Each pass overwrites descriptionView, so it ends up showing the last genre's
                // name. An empty list leaves the text unchanged, and a null list throws when
                // iterated.
                Iterator<Genre> genreIterator = genres.iterator();
                while (genreIterator.hasNext()) {
                    valleVoActivity.binding.descriptionView.setText(genreIterator.next().getName());
                }
                // mediaGenre also keeps only the last name: genres Drama then Crime leave Crime.
                Iterator<Genre> nameIterator = genres.iterator();
                while (nameIterator.hasNext()) {
                    valleVoActivity.mediaGenre = nameIterator.next().getName();
                }
                valleVoActivity.binding.logoImage.setOnClickListener(new ViewClickDispatcher(valleVoActivity));
                // The vote average is shown as is and halved for the rating bar. For example, 8.4
                // shows "8.4" and sets the bar to 4.2.
                float rating = media.getVoteAverage();
                valleVoActivity.binding.footerText.setText(String.valueOf(rating));
                valleVoActivity.binding.ratingBar.setRating(rating / 2.0f);
                String views = media.getViews();
                // views must be a decimal integer string, or parseInt throws
                // NumberFormatException, including for null. For example, "1500" becomes 1500, is
                // formatted by formatCount and is appended to the views label.
                valleVoActivity.binding.hintView.setText(valleVoActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // A non-numeric media id throws here, before any request or ad setup. The same id
                // is parsed again further down for the favorite checks and the local lookup.
                int parseInt = Integer.parseInt(media.getId());
                SerieDetailViewModel serieDetailViewModel = valleVoActivity.serieDetailViewModel;
                CompositeDisposable compositeDisposable = serieDetailViewModel.compositeDisposable;
                CreditsRepository repository = serieDetailViewModel.repository;
                String token = serieDetailViewModel.tokenManager.getToken().accessToken;
                // Results are delivered into relatedLiveData through LiveDataConsumer, and
                // errors go to ModelErrorHandler. The type-3 observer registered below renders
                // them.
                Observable<MovieDetailResponse> related = repository.api.getRelatedSeries(parseInt, token);
                // One io scheduler is shared by the related, credits and favorite requests. Each
                // does its network work there and delivers on the main thread.
                Scheduler ioScheduler = Schedulers.io();
                // cache() keeps the emitted response, so any later subscriber receives the same
                // result without a second request.
                Observable observable = related.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                // The empty action and consumer fill the completion and subscription slots of each
                // LambdaObserver, so only the value and error handlers do work.
                Action emptyAction = Functions.EMPTY_ACTION;
                Consumer emptyConsumer = Functions.emptyConsumer();
                LambdaObserver observer = new LambdaObserver<>(new LiveDataConsumer(serieDetailViewModel.relatedLiveData, 24), new ModelErrorHandler(serieDetailViewModel, 2), emptyAction, emptyConsumer);
                observable.subscribe(observer);
                // Adding the observer to the view model's CompositeDisposable means clearing that
                // container also disposes this request if it is still running.
                compositeDisposable.add(observer);
                valleVoActivity.serieDetailViewModel.relatedLiveData.observe(valleVoActivity, new ValleVoObserver(valleVoActivity, 3));
                // Picks the cast source. "IMDB" requests credits from imdbApi by TMDB id and
                // renders them through a type-1 observer; any other value fills the adapter from
                // the media's own casts. With "IMDB" but no TMDB id, neither path runs and
                // listView gets no adapter here. A null option throws on equals.
                if (valleVoActivity.settingsManager.getSettings().getDefaultCastOption().equals("IMDB")) {
                    if (media.getTmdbId() != null) {
                        valleVoActivity.castFromMedia = false;
                        // castFromMedia is stored as false before the request, because the type-1
                        // branch builds its adapter with that flag.
                        valleVoActivity.castAdapter = new CastAdapter(valleVoActivity.settingsManager, valleVoActivity, false);
                        SerieDetailViewModel serieDetailViewModel2 = valleVoActivity.serieDetailViewModel;
                        int parseInt2 = Integer.parseInt(media.getTmdbId());
                        CompositeDisposable compositeDisposable2 = serieDetailViewModel2.compositeDisposable;
                        CreditsRepository repository2 = serieDetailViewModel2.repository;
                        // Credits use the TMDB id and the API key from the repository's own
                        // settings manager, on the same schedulers, and land in creditsLiveData.
                        Observable creditsObservable = repository2.imdbApi.getSerieCredits(parseInt2, repository2.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                        LambdaObserver creditsObserver = new LambdaObserver<>(new LiveDataConsumer(serieDetailViewModel2.creditsLiveData, 23), new ModelErrorHandler(serieDetailViewModel2, 1), emptyAction, emptyConsumer);
                        creditsObservable.subscribe(creditsObserver);
                        compositeDisposable2.add(creditsObserver);
                        valleVoActivity.serieDetailViewModel.creditsLiveData.observe(valleVoActivity, new ValleVoObserver(valleVoActivity, 1));
                    }
                } else {
                    // Here the cast comes from media.getCasts() and the adapter is attached at
                    // once. No credits request or type-1 observer is set up on this path.
                    valleVoActivity.castFromMedia = true;
                    CastAdapter castAdapter = new CastAdapter(valleVoActivity.settingsManager, valleVoActivity, true);
                    valleVoActivity.castAdapter = castAdapter;
                    castAdapter.casts = media.getCasts();
                    castAdapter.notifyDataSetChanged();
                    valleVoActivity.binding.listView.setAdapter(valleVoActivity.castAdapter);
                }
                // Ad setup is skipped for users whose premium value is 1; a null premium value
                // throws on intValue. The first interstitial also needs interstitialEnabled 1 and
                // a unit id. The second one, for the full-screen unit, passes its enabled and show
                // values through without checking them here.
                if (valleVoActivity.authManager.getUserInfo().getPremium().intValue() != 1 && valleVoActivity.settingsManager.getSettings().getInterstitialEnabled() == 1 && valleVoActivity.settingsManager.getSettings().getInterstitialUnitId() != null) {
                    AppUtils.loadInterstitialAd(valleVoActivity, valleVoActivity.settingsManager.getSettings().getInterstitialEnabled(), valleVoActivity.settingsManager.getSettings().getInterstitialShow(), valleVoActivity.settingsManager.getSettings().getInterstitialUnitId());
                }
                if (valleVoActivity.authManager.getUserInfo().getPremium().intValue() != 1) {
                    AppUtils.loadInterstitialAd(valleVoActivity, valleVoActivity.settingsManager.getSettings().getFullScreenAdEnabled(), valleVoActivity.settingsManager.getSettings().getFullScreenAdShow(), valleVoActivity.settingsManager.getSettings().getFullScreenAdUnitId());
                }
                // Most blocks below run only when their settings value is 1. The Appnext blocks
                // instead need a placement id, and the Unity interstitial call has no flag check.
                // Premium users take the else branch, which hides ad containers instead.
                if (valleVoActivity.authManager.getUserInfo().getPremium().intValue() != 1) {
                    if (valleVoActivity.settingsManager.getSettings().getBannerUnitId() != null && valleVoActivity.settingsManager.getSettings().getBannerEnabled() == 1) {
                        AppUtils.showBannerAd(valleVoActivity, valleVoActivity.binding.bannerContainer, valleVoActivity.settingsManager.getSettings().getBannerUnitId());
                    }
                    if (valleVoActivity.settingsManager.getSettings().getFacebookBanner() == 1) {
                        SerieFacebookAdListener serieFacebookAdListener = new SerieFacebookAdListener(valleVoActivity);
                        // The banner is created, stored on the activity and added to sectionLayout
                        // before loading, and SerieFacebookAdListener receives the load result.
                        // When it is disabled, sectionLayout is hidden instead.
                        valleVoActivity.facebookBanner = new AdView(valleVoActivity, valleVoActivity.settingsManager.getSettings().getFacebookBannerUnitId(), AdSize.BANNER_HEIGHT_50);
                        valleVoActivity.binding.sectionLayout.addView(valleVoActivity.facebookBanner);
                        AdView adView = valleVoActivity.facebookBanner;
                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(serieFacebookAdListener).build());
                    } else {
                        valleVoActivity.binding.sectionLayout.setVisibility(View.GONE);
                    }
                    if (valleVoActivity.settingsManager.getSettings().getAppodealBanner() == 1) {
                        // The banner view id is set before show, so the banner goes into
                        // appodealBannerView.
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(valleVoActivity, 64);
                    }
                    if (valleVoActivity.settingsManager.getSettings().getAppodealInterstitial() == 1) {
                        Appodeal.show(valleVoActivity, 3);
                    }
                    if (valleVoActivity.settingsManager.getSettings().getBannerViewEnabled() == 1) {
                        // bannerView is shown or hidden purely by bannerViewEnabled. Nothing is
                        // loaded into it here.
                        valleVoActivity.binding.bannerView.setVisibility(View.VISIBLE);
                    } else {
                        valleVoActivity.binding.bannerView.setVisibility(View.GONE);
                    }
                    if (valleVoActivity.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(valleVoActivity);
                    }
                    int unityInterstitial = valleVoActivity.settingsManager.getSettings().getUnityInterstitial();
                    int unityShow = valleVoActivity.settingsManager.getSettings().getUnityShow();
                    UnityAdsImplementation.isReady();
                    // The Unity interstitial values and the settings manager go to
                    // AppUtils.loadInterstitialAds without any flag being checked first.
                    AppUtils.loadInterstitialAds(valleVoActivity, unityInterstitial, unityShow, valleVoActivity.settingsManager);
                    if (valleVoActivity.settingsManager.getSettings().getUnityBanner() == 1) {
                        // The Unity banner is sized 320 by 50, gets SerieBannerListener and is
                        // added to overlayLayout, and only then is it loaded.
                        valleVoActivity.unityBanner = new BannerView(valleVoActivity, valleVoActivity.settingsManager.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        valleVoActivity.unityBanner.setListener(new SerieBannerListener(valleVoActivity));
                        valleVoActivity.binding.overlayLayout.addView(valleVoActivity.unityBanner);
                        valleVoActivity.unityBanner.load();
                    }
                    // A Facebook native ad needs both the flag and a unit id. Otherwise
                    // nativeAdView and footerLayout are hidden. The NativeAd is kept in the
                    // activity's nativeAd field.
                    if (valleVoActivity.settingsManager.getSettings().getFacebookNative() == 1 && valleVoActivity.settingsManager.getSettings().getFacebookNativeUnitId() != null) {
                        NativeAd nativeAd = new NativeAd(valleVoActivity, valleVoActivity.settingsManager.getSettings().getFacebookNativeUnitId());
                        valleVoActivity.nativeAd = nativeAd;
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new SerieNativeAdListener(valleVoActivity)).build());
                    } else {
                        valleVoActivity.binding.nativeAdView.setVisibility(View.GONE);
                        valleVoActivity.binding.footerLayout.setVisibility(View.GONE);
                    }
                    if (valleVoActivity.settingsManager.getSettings().getAdmobNative() == 1) {
                        // The AdMob native loader uses SerieNativeAdLoadedListener with type 2 for
                        // loaded ads, default video options, and SerieAdListener for ad events.
                        // build() creates the loader, and loadAd sends one default AdRequest.
                        AdLoader.Builder builder = new AdLoader.Builder(valleVoActivity, valleVoActivity.settingsManager.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new SerieNativeAdLoadedListener(valleVoActivity, 2));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build());
                        builder.withAdListener(new SerieAdListener(valleVoActivity)).build().loadAd(new AdRequest.Builder().build());
                    }
                    if (valleVoActivity.settingsManager.getSettings().getIronsourceBanner() == 1) {
                        valleVoActivity.ironSourceBanner = IronSource.createBanner(valleVoActivity, ISBannerSize.BANNER);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner spans the
                        // width and wraps its height. Index 0 places it before playerContainer's
                        // existing children.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        valleVoActivity.binding.playerContainer.addView(valleVoActivity.ironSourceBanner, 0, layoutParams);
                        valleVoActivity.ironSourceBanner.setBannerListener(new SerieBannerListener2(valleVoActivity));
                        IronSource.loadBanner(valleVoActivity.ironSourceBanner, valleVoActivity.settingsManager.getSettings().getIronsourceBannerPlacement());
                    }
                    if (valleVoActivity.settingsManager.getSettings().getIronsourceInterstitial() == 1) {
                        // IronSourceInterstitialListener shows the interstitial as soon as it
                        // reports ready, using the configured placement.
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new IronSourceInterstitialListener(valleVoActivity));
                    }
                    // Both Appnext blocks depend only on a non-null placement id, with no enabled
                    // flag, and the same id serves the banner and the interstitial.
                    if (valleVoActivity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        BaseBannerView bannerView = valleVoActivity.binding.appnextBanner;
                        bannerView.setPlacementId(valleVoActivity.settingsManager.getSettings().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        valleVoActivity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    if (valleVoActivity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        Interstitial interstitial = new Interstitial(valleVoActivity, valleVoActivity.settingsManager.getSettings().getAppnextPlacementId());
                        interstitial.loadAd();
                        interstitial.showAd();
                        // The interstitial's callbacks are shared static instances, and closing it
                        // reaches InterstitialClosedListener, which does nothing.
                        interstitial.setOnAdLoadedCallback(AdLoadedListener.seriesInstance);
                        interstitial.setOnAdOpenedCallback(AdOpenedListener.seriesInstance);
                        interstitial.setOnAdClickedCallback(AdClickHandler.SERIE_DETAILS);
                        interstitial.setOnAdClosedCallback(InterstitialClosedListener.instance);
                        interstitial.setOnAdErrorCallback(AppnextErrorListener.SERIES_DETAILS);
                    }
                    // The Vungle banner is added to adContainer only when Banners.canPlayAd
                    // reports the placement playable at BANNER size; otherwise nothing is added.
                    // Its errors are shown as toasts by ToastAdErrorListener.
                    if (valleVoActivity.settingsManager.getSettings().getVungleBanner() == 1) {
                        com.vungle.warren.BannerAdConfig bannerAdConfig = new com.vungle.warren.BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        if (com.vungle.warren.Banners.canPlayAd(valleVoActivity.settingsManager.getSettings().getVungleBannerPlacement(), bannerAdConfig.getAdSize())) {
                            com.vungle.warren.VungleBanner vungleBanner = com.vungle.warren.Banners.getBanner(valleVoActivity.settingsManager.getSettings().getVungleBannerPlacement(), bannerAdConfig, new ToastAdErrorListener(valleVoActivity));
                            valleVoActivity.binding.adContainer.addView(vungleBanner);
                        }
                    }
                    if (valleVoActivity.settingsManager.getSettings().getVungleInterstitial() == 1) {
                        // Loading reports to AdLoadListener, while playback reports to
                        // SilentAdListener, so playback events and errors are ignored.
                        Vungle.loadAd(valleVoActivity.settingsManager.getSettings().getVungleInterstitialPlacement(), new AdLoadListener(valleVoActivity));
                        Vungle.playAd(valleVoActivity.settingsManager.getSettings().getVungleInterstitialPlacement(), new AdConfig(), new SilentAdListener(valleVoActivity));
                    }
                    // The AppLovin interstitial is shown only if maxInterstitialAd is already
                    // loaded; it is not loaded here.
                    if (valleVoActivity.settingsManager.getSettings().getApplovin() == 1 && valleVoActivity.maxInterstitialAd.isReady()) {
                        valleVoActivity.maxInterstitialAd.showAd();
                    }
                    if (valleVoActivity.settingsManager.getSettings().getApplovin() == 1) {
                        // The MAX banner uses the AppLovin banner unit id, is added to
                        // mediaContainer, and reports to MaxAdListener2 and to
                        // LibraryCallbacks.KIND_3 for revenue.
                        MaxAdView maxAdView = new MaxAdView(valleVoActivity.settingsManager.getSettings().getApplovinBannerUnitId(), valleVoActivity);
                        valleVoActivity.binding.mediaContainer.addView(maxAdView);
                        maxAdView.loadAd();
                        maxAdView.setListener(new MaxAdListener2(valleVoActivity));
                        maxAdView.setRevenueListener(LibraryCallbacks.KIND_3);
                    }
                } else {
                    // Premium users get these six containers hidden, and no ad is loaded.
                    valleVoActivity.binding.sectionLayout.setVisibility(View.GONE);
                    valleVoActivity.binding.bannerContainer.setVisibility(View.GONE);
                    valleVoActivity.binding.appodealBanner.setVisibility(View.GONE);
                    valleVoActivity.binding.nativeAdContainer.setVisibility(View.GONE);
                    valleVoActivity.binding.nativeAdView.setVisibility(View.GONE);
                    valleVoActivity.binding.footerLayout.setVisibility(View.GONE);
                }
                // From here on the setup runs for every user. The scroll listener receives the
                // media, and the icon, poster, action and close views get click handlers built
                // with the same media and type codes 0 and 1.
                valleVoActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(valleVoActivity, media));
                AppUtils.setupToolbar(valleVoActivity, valleVoActivity.binding.toolbar, valleVoActivity.binding.appBarLayout);
                valleVoActivity.binding.iconImage.setOnClickListener(new SerieActionClickListener(valleVoActivity, media, 0));
                valleVoActivity.binding.posterImage.setOnClickListener(new SerieClickListener(valleVoActivity, media, 0));
                // Favorite state comes from the server only when favoriteOnline is 1 and an access
                // token exists; the type-2 observer then sets isFavorite and the icon. Otherwise
                // the local repository alone picks the icon, and isFavorite is not touched here.
                if (valleVoActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && valleVoActivity.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = valleVoActivity.loginViewModel;
                    String mediaId = media.getId();
                    CompositeDisposable disposables = loginViewModel.disposables;
                    Observable favoriteObservable = loginViewModel.repository.api.checkFavoriteOnline(mediaId).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                    // The response is posted into loginViewModel.registerResult, the same LiveData
                    // that the type-2 observer reads as a WatchlistResponse.
                    LambdaObserver favoriteObserver = new LambdaObserver<>(new LiveDataConsumer(loginViewModel.registerResult, 25), new LoginErrorHandler(loginViewModel, 2), emptyAction, emptyConsumer);
                    favoriteObservable.subscribe(favoriteObserver);
                    disposables.add(favoriteObserver);
                    valleVoActivity.loginViewModel.registerResult.observe(valleVoActivity, new ValleVoObserver(valleVoActivity, 2));
                } else if (valleVoActivity.mediaRepository.isSerieFavorite(Integer.parseInt(media.getId()))) {
                    valleVoActivity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    valleVoActivity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                }
                // DetailsObserver follows the local record found by this id for as long as the
                // activity's lifecycle keeps the observation active.
                valleVoActivity.mediaRepository.mediaDao.findById(Integer.parseInt(media.getId()), "1").observe(valleVoActivity, new DetailsObserver(valleVoActivity, media));
                valleVoActivity.binding.actionButton.setOnClickListener(new SerieClickListener(valleVoActivity, media, 1));
                valleVoActivity.binding.closeIcon.setOnClickListener(new SerieActionClickListener(valleVoActivity, media, 1));
                return;
            case 1:
                // Each credits emission builds a new adapter in the castFromMedia mode set in case
                // 0, fills it with the cast and replaces listView's adapter.
                ValleVoActivity valleVoActivity2 = this.activity;
                Credits credits = (Credits) obj;
                CastAdapter castAdapter2 = new CastAdapter(valleVoActivity2.settingsManager, valleVoActivity2, valleVoActivity2.castFromMedia);
                valleVoActivity2.castAdapter = castAdapter2;
                castAdapter2.casts = credits.getCast();
                castAdapter2.notifyDataSetChanged();
                valleVoActivity2.binding.listView.setAdapter(valleVoActivity2.castAdapter);
                return;
            // Only status 1 means the series is in favorites. Any other value clears isFavorite
            // and shows the add icon.
            case 2:
                ValleVoActivity valleVoActivity3 = this.activity;
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                if (watchlistResponse.getStatus() == 1) {
                    valleVoActivity3.isFavorite = true;
                    valleVoActivity3.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                valleVoActivity3.isFavorite = false;
                valleVoActivity3.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                return;
            default:
                // Each emission builds a fresh RelatedAdapter from the response's related list
                // before attaching it to plansRecycler.
                ValleVoActivity valleVoActivity4 = this.activity;
                MovieDetailResponse movieDetailResponse = (MovieDetailResponse) obj;
                RelatedAdapter relatedAdapter = new RelatedAdapter();
                relatedAdapter.items = movieDetailResponse.getRelated();
                relatedAdapter.notifyDataSetChanged();
                // When verified is false, finishAffinity closes this activity and those below it
                // in its task. The method still continues, so the list is set up anyway.
                if (!valleVoActivity4.verified) {
                    valleVoActivity4.finishAffinity();
                }
                valleVoActivity4.binding.plansRecycler.setAdapter(relatedAdapter);
                valleVoActivity4.binding.plansRecycler.setHasFixedSize(true);
                valleVoActivity4.binding.plansRecycler.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal and reverseLayout is false, so related items run
                // left to right in one row.
                valleVoActivity4.binding.plansRecycler.setLayoutManager(new LinearLayoutManager(valleVoActivity4, 0, false));
                valleVoActivity4.binding.plansRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(valleVoActivity4, 0), true));
                // getString returns the default when the key is absent, so finishAffinity also
                // runs when nothing is stored under that key or the stored value equals the
                // default.
                if (valleVoActivity4.sharedPreferences.getString(ApiClients.decodeTag(), ApiClients.decodeValue()).equals(ApiClients.decodeValue())) {
                    valleVoActivity4.finishAffinity();
                }
                // An item count of 0 shows emptyRelatedView, and any other count hides it.
                if (relatedAdapter.getItemCount() == 0) {
                    valleVoActivity4.binding.emptyRelatedView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    valleVoActivity4.binding.emptyRelatedView.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
