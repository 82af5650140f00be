/*
 * LiveData observer that drives the streaming details screen, with its behavior picked by variant.
 * Variant 0 takes a Media and fills the header. It wires the share, report, favorite and play
 * buttons and starts an RxJava fetch of the full details. It also sets up each enabled ad network
 * for non-premium users and resolves the favorite icon from either the server or the local
 * favorites table. The detail and favorite responses reach new instances of this class (variants 2
 * and 1), which fill the related list and the favorite icon.
 */
package app.streaming.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appodeal.ads.Appodeal;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Stream;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.viewmodels.LoginViewModel;
import com.lanbevel.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import app.ads.ShowClickListener;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.ads3.AdClickListener;
import app.ads3.AdCloseListener;
import app.ads3.AdErrorHandler;
import app.ads3.AdLoadedListener2;
import app.ads3.AdOpenedListener2;
import app.ads3.ViewClickDispatcher;
import app.download.task.LibraryCallbacks;
import details.MovieDetailResponse;
import repository.CreditsRepository;
import watchlist.WatchlistResponse;
import app.viewmodels.DetailErrorHandler;
import viewmodel.LiveDataConsumer;
import handlers.LoginErrorHandler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class StreamingDetailObserver implements Observer {
    /**
     * Fixed at construction. This class itself creates variant 2 for the detail response and
     * variant 1 for the favorite response.
     */
    public final int variant;
    public final StreamingetailsActivity activity;

    // variant 0: media details, 1: favorite status, other: related items
    @Override
    public void onChanged(Object obj1) {
        switch (variant) {
            case 0: {
                StreamingetailsActivity activity = this.activity;
                Media item = (Media) obj1;
                // The media id fills both id arguments and the last argument is an empty string.
                // The resulting Stream is kept on the activity.
                activity.stream = new Stream(
                        item.getId(),
                        item.getId(),
                        item.getPosterPath(),
                        item.getTitle(),
                        item.getBackdropPath(),
                        ""
                );
                AppUtils.loadImage(activity, activity.binding.imageMoviePoster, item.getPosterPath());
                String str_title = item.getTitle();
                String str_id = item.getId();
                activity.binding.textMovieTitle.setText(str_title);
                activity.binding.shareIcon.setOnClickListener(new ShareClickListener(activity, str_title, str_id, 0));
                activity.binding.textOverview.setText(item.getOverview());
                // Each genre overwrites both the text and mediaGenre, so both end on the last
                // genre. An empty list leaves them untouched.
                for (Genre genre : item.getGenres()) {
                    activity.binding.textGenre.setText(genre.getName());
                    activity.mediaGenre = genre.getName();
                }
                // finishAffinity only asks the system to finish the task's activities, so this
                // method keeps running and the rest of the setup still happens.
                if (!activity.isValid) {
                    activity.finishAffinity();
                }
                activity.binding.actionButton.setOnClickListener(new ViewClickDispatcher(activity));
                // parseInt throws NumberFormatException unless the id is a plain integer string.
                // For example, "42" gives 42, but "tt42" stops the whole setup here.
                int streaming_id = Integer.parseInt(item.getId());
                StreamingDetailViewModel streamingDetailViewModel = activity.streamingDetailViewModel;
                CompositeDisposable compositeDisposable = streamingDetailViewModel.compositeDisposable;
                CreditsRepository creditsRepository = streamingDetailViewModel.mediaRepository;
                String apiKey = streamingDetailViewModel.settingsManager.getSettings().apiKey;
                // Fetch the streaming details and publish them to the view model's live data
                Observable<MovieDetailResponse> detailSource = creditsRepository.api.getStreamingDetail(streaming_id, apiKey);
                Scheduler ioScheduler = Schedulers.io();
                // Network work runs on the IO scheduler and results are delivered on the main
                // thread. cache makes the request run once and replays its result to any later
                // subscriber.
                Observable scheduledSource = detailSource.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                MutableLiveData<MovieDetailResponse> detailLiveData = streamingDetailViewModel.detailLiveData;
                LiveDataConsumer liveDataConsumer = new LiveDataConsumer(detailLiveData, 4);
                DetailErrorHandler errorHandler = new DetailErrorHandler(streamingDetailViewModel, 1);
                Action completeAction = Functions.EMPTY_ACTION;
                Consumer subscribeConsumer = Functions.emptyConsumer();
                // LambdaObserver takes the next, error, complete and subscribe handlers in that
                // order. Responses go to the live-data consumer and errors go to the view model's
                // handler, while completion and subscription do nothing.
                LambdaObserver detailObserver = new LambdaObserver<>(liveDataConsumer, errorHandler, completeAction, subscribeConsumer);
                scheduledSource.subscribe(detailObserver);
                // Adding the observer to the view model's composite lets disposing that composite
                // cancel a request still in flight.
                compositeDisposable.add(detailObserver);
                // The response is handled by a variant-2 observer tied to the activity's
                // lifecycle, which builds the related list.
                activity.streamingDetailViewModel.detailLiveData.observe(activity, new StreamingDetailObserver(activity, 2));
                String views = item.getViews();
                // views is parsed as an int, so a null or non-numeric count throws here. The
                // formatted count is appended directly after the label text.
                activity.binding.viewMovieViews.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.parseInt(views)));
                if (!activity.isValid) {
                    activity.finishAffinity();
                }
                // Ad networks are set up only when the user's premium flag is not 1. Premium users
                // instead get the Facebook, main and Appodeal banner containers hidden.
                if (activity.authManager.getUserInfo().getPremium() != 1) {
                    AppUtils.loadInterstitialAd(activity, activity.settingsManager.getSettings().getAdInterstitial(), activity.settingsManager.getSettings().getInterstitialShow(), activity.settingsManager.getSettings().getAdUnitIdInterstitial());
                    // This reads as: show the banner only if a banner unit id exists and adBanner
                    // is 1.
                    if (!(activity.settingsManager.getSettings().getAdUnitIdBanner() == null || activity.settingsManager.getSettings().getAdBanner() != 1)) {
                        AppUtils.showBannerAd(activity, activity.binding.bannerContainer, activity.settingsManager.getSettings().getAdUnitIdBanner());
                    }
                    if (activity.settingsManager.getSettings().getFacebookBanner() == 1) {
                        FacebookAdListener adListener = new FacebookAdListener(activity);
                        // A 50dp-high Facebook banner is created, stored on the activity, added to
                        // its container and loaded with the no-op listener.
                        activity.facebookAdView = new AdView(activity, activity.settingsManager.getSettings().getFacebookBannerUnitId(), AdSize.BANNER_HEIGHT_50);
                        activity.binding.facebookBannerContainer.addView(activity.facebookAdView);
                        AdView adView = activity.facebookAdView;
                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                    } else {
                        // The container takes no space while Facebook banners are off.
                        activity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    }
                    if (activity.settingsManager.getSettings().getAppodealBanner() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        // The banner view id and the callbacks are set before show. That way the
                        // shown banner goes into that view and its load reveals the view.
                        Appodeal.setBannerCallbacks(new AppodealBannerListener(activity));
                        Appodeal.show(activity, 64);
                    }
                    if (activity.settingsManager.getSettings().getAppodealInterstitial() == 1) {
                        Appodeal.show(activity, 3);
                    }
                    if (activity.settingsManager.getSettings().getStartappBanner() == 1) {
                        activity.binding.startAppBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.startAppBanner.setVisibility(View.GONE);
                    }
                    if (activity.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        // StartApp shows automatic interstitials with three activities between
                        // ads.
                        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setActivitiesBetweenAds(3));
                    }
                    int unityShow = activity.settingsManager.getSettings().getUnityShow();
                    int unityInterstitial = activity.settingsManager.getSettings().getUnityInterstitial();
                    UnityAdsImplementation.isReady();
                    // Unity interstitial loading is delegated, using the show and interstitial
                    // flags read just above.
                    AppUtils.loadInterstitialAds(activity, unityShow, unityInterstitial, activity.settingsManager);
                    if (activity.settingsManager.getSettings().getUnityBanner() == 1) {
                        // A 320x50 Unity banner is created, stored on the activity, given a
                        // listener and added to its container, and only then loaded.
                        activity.unityBannerView = new BannerView(activity, activity.settingsManager.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        activity.unityBannerView.setListener(new UnityBannerListener(activity));
                        activity.binding.unityBannerViewContainer.addView(activity.unityBannerView);
                        activity.unityBannerView.load();
                    }
                    if (activity.settingsManager.getSettings().getIronsourceBanner() == 1) {
                        activity.ironSourceBannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        // The width matches the parent (-1) and the height wraps the banner (-2).
                        // Index 0 places the banner first in its container.
                        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(-1, -2);
                        activity.binding.ironSourceBannerContainer.addView(activity.ironSourceBannerLayout, 0, bannerParams);
                        activity.ironSourceBannerLayout.setBannerListener(new BannerAdListener(activity));
                        IronSource.loadBanner(activity.ironSourceBannerLayout, activity.settingsManager.getSettings().getIronsourceBannerPlacementName());
                    }
                    if (activity.settingsManager.getSettings().getIronsourceInterstitial() == 1) {
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new InterstitialAdListener2(activity));
                    }
                    // The Appnext banner and the Appnext interstitial below both depend only on a
                    // non-null placement id, with no separate on/off flag.
                    if (activity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        com.appnext.banners.BannerView appnextBanner;
                        appnextBanner = activity.binding.appnextBanner;
                        appnextBanner.setPlacementId(activity.settingsManager.getSettings().getAppnextPlacementId());
                        appnextBanner.setBannerSize(BannerSize.BANNER);
                        activity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    if (activity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        // The interstitial is loaded and shown right away. Its load, open, click,
                        // close and error callbacks are then set to shared listeners.
                        Interstitial intertestail = new Interstitial(activity, activity.settingsManager.getSettings().getAppnextPlacementId());
                        intertestail.loadAd();
                        intertestail.showAd();
                        intertestail.setOnAdLoadedCallback(AdLoadedListener2.streamingListener);
                        intertestail.setOnAdOpenedCallback(AdOpenedListener2.STREAMING_DETAILS);
                        intertestail.setOnAdClickedCallback(AdClickListener.streamingInstance);
                        intertestail.setOnAdClosedCallback(AdCloseListener.streamingInstance);
                        intertestail.setOnAdErrorCallback(AdErrorHandler.streamingInstance);
                    }
                    if (activity.settingsManager.getSettings().getVungleBanner() == 1) {
                        BannerAdConfig sz = new BannerAdConfig();
                        sz.setAdSize(AdConfig.AdSize.BANNER);
                        // A Vungle banner is added only if the placement can already play at
                        // banner size. Otherwise nothing is added and no banner load is requested
                        // here.
                        if (Banners.canPlayAd(activity.settingsManager.getSettings().getVungleBannerPlacementName(), sz.getAdSize())) {
                            VungleBanner banner = Banners.getBanner(activity.settingsManager.getSettings().getVungleBannerPlacementName(), sz, new VideoAdEventTracker(activity));
                            activity.binding.vungleBannerContainer.addView(banner);
                        }
                    }
                    if (activity.settingsManager.getSettings().getVungleInterstitial() == 1) {
                        // The Vungle interstitial is requested, and play is then called at once on
                        // the same placement.
                        Vungle.loadAd(
                                activity.settingsManager.getSettings().getVungleInterstitialPlacementName(),
                                new VideoAdLoadListener(activity)
                        );
                        Vungle.playAd(
                                activity.settingsManager.getSettings().getVungleInterstitialPlacementName(),
                                new com.vungle.warren.AdConfig(),
                                new VideoAdEventLogger(activity)
                        );
                    }
                    // The AppLovin interstitial is shown only if the activity's instance is
                    // already ready, since nothing here loads it.
                    if (activity.settingsManager.getSettings().getApplovinEnabled() == 1 && activity.maxInterstitialAd.isReady()) {
                        activity.maxInterstitialAd.showAd();
                    }
                    if (activity.settingsManager.getSettings().getApplovinEnabled() == 1) {
                        // The AppLovin banner uses the configured unit id and reports revenue to
                        // the shared LibraryCallbacks instance.
                        MaxAdView maxAdView = new MaxAdView(activity.settingsManager.getSettings().getApplovinBannerUnitId(), activity);
                        activity.binding.maxAdViewContainer.addView(maxAdView);
                        maxAdView.loadAd();
                        maxAdView.setListener(new StreamingAdListener(activity));
                        maxAdView.setRevenueListener(LibraryCallbacks.INSTANCE);
                    }
                } else {
                    activity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.appodealBannerView.setVisibility(View.GONE);
                }
                // A featured value of 1 shows the badge, and any other value hides it.
                if (item.getFeatured() == 1) {
                    activity.binding.featuredBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.featuredBadge.setVisibility(View.GONE);
                }
                // Report uses action 0 of StreamActionClickListener and play, below, uses action
                // 1, both bound to this media.
                activity.binding.reportButton.setOnClickListener(new StreamActionClickListener(activity, item, 0));
                activity.binding.favoriteButton.setOnClickListener(new ShowClickListener(activity, item));
                // Online favorites need favoriteOnline set to 1 and a non-null access token.
                // Otherwise the local favorites table decides. For example, favoriteOnline 1 with
                // a null access token falls back to the local check.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                    // Ask the server whether this stream is in the user's favorites
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String mediaId = item.getId();
                    CompositeDisposable loginDisposable = loginViewModel.disposables;
                    // This reuses the IO scheduler and the empty complete and subscribe handlers
                    // from the detail fetch, with the same caching and main-thread delivery.
                    Observable favoriteSource = loginViewModel.repository.api.isStreamingFavoriteOnline(mediaId).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<WatchlistResponse> favoriteLiveData = loginViewModel.isStreamingFavoriteOnlineLiveData;
                    LiveDataConsumer liveDataUpdater = new LiveDataConsumer(favoriteLiveData, 28);
                    LoginErrorHandler loginErrorHandler = new LoginErrorHandler(loginViewModel, 5);
                    LambdaObserver favoriteObserver = new LambdaObserver<>(liveDataUpdater, loginErrorHandler, completeAction, subscribeConsumer);
                    favoriteSource.subscribe(favoriteObserver);
                    loginDisposable.add(favoriteObserver);
                    // The variant-1 observer sets the favorite flag and icon from the server's
                    // answer.
                    activity.loginViewModel.isStreamingFavoriteOnlineLiveData.observe(activity, new StreamingDetailObserver(activity, 1));
                } else {
                    CreditsRepository creditsRepository2 = activity.mediaRepository;
                    int streaming_id2 = Integer.parseInt(item.getId());
                    // The local table is queried synchronously on the calling thread, which for a
                    // LiveData observer is the main thread. The result only picks the icon and
                    // leaves isMovieFav unchanged.
                    if (creditsRepository2.favoritesDao.isStreamFavorite(streaming_id2)) {
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                }
                activity.binding.playButton.setOnClickListener(new StreamActionClickListener(activity, item, 1));
                // Only after all of the setup is the screen marked loaded and the spinner swapped
                // for the detail container and play button.
                activity.isLoaded = true;
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.itemDetailContainer.setVisibility(View.VISIBLE);
                activity.binding.playButton.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                StreamingetailsActivity activity = this.activity;
                WatchlistResponse response = (WatchlistResponse) obj1;
                // Status 1 means favorite and any other status means not favorite, and isMovieFav
                // is set to match.
                if (response.getStatus() == 1) {
                    activity.isMovieFav = true;
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                activity.isMovieFav = false;
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
            }
            default: {
                StreamingetailsActivity activity = this.activity;
                MovieDetailResponse asset = (MovieDetailResponse) obj1;

                StreamingListAdapter adapter = new StreamingListAdapter();
                // The activity's task is finished when the stored value under prefsKey equals
                // prefsDefault, which includes the case where the key is absent. The related list
                // is still built below.
                if (activity.sharedPreferences
                        .getString(
                                activity.prefsKey,
                                activity.prefsDefault)
                        .equals(
                                activity.prefsDefault)) {
                    activity.finishAffinity();
                }
                // Each detail response builds a fresh adapter with these items and this context,
                // replacing any earlier related adapter.
                adapter.items = asset.getRelated();
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                activity.binding.relatedRecyclerView.setAdapter(adapter);
                activity.binding.relatedRecyclerView.setHasFixedSize(true);
                activity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                // Related items scroll horizontally in a fixed-size list that does not nest-scroll
                // with the page.
                activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                activity.binding.relatedRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0), true));
                // With zero items the not-found label is shown; otherwise it is hidden.
                if (adapter.getItemCount() == 0) {
                    activity.binding.relatedNotFound.setVisibility(View.VISIBLE);
                    return;
                }
                activity.binding.relatedNotFound.setVisibility(View.GONE);
                return;
            }
        }
    }

    public StreamingDetailObserver(StreamingetailsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
