/*
 * Pages media items into poster rows. A click on a row can show an interstitial from the
 * configured ad network and then load the item's first episode and start it in the player
 * activity. The first bind initialises the networks the settings name and sets adsLoaded.
 * Detaching a row or the adapter clears that flag, drops the AdMob ad and destroys Appodeal ads,
 * so a later bind sets the networks up again. The Facebook and Unity paths end in
 * loadStreamAndPlay. The context is cast to EasyPlexMainPlayer throughout, so the adapter only
 * works inside that activity.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.ads2.PlaybackPreferences;
import app.ads3.ActionClickListener;
import app.ads3.PlayerUrlResolver;
import app.ads3.SourcesEmptyCheck;
import app.ads3.StringMatcher;
import app.ads3.ValueParser;
import app.api.CastHelper;
import androidx.paging.PagedListAdapter;
import app.databinding.MediaItemBinding;
import app.player.AppodealInitializer;
import app.ui.media.MediaTypeChecker;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;

import playback.MediaIntentFactory;
import app.controller.PlayerArgs;
import java.util.Map;
import java.util.Objects;

import auth.AuthManager;
import repository.CreditsRepository;
import repository.MediaCache;

import model.SeasonDetail;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter extends PagedListAdapter {

    /**
     * PagedListAdapter diffs pages with this callback. An equal id means the same row, possibly
     * moved. equals then decides whether that row is rebound with new content.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // This throws NullPointerException if an old item has a null id.
            return oldItem.getId().equals(newItem.getId());
        }

    };
    public final SharedPreferences settings;
    public final PlayerRouter playerContext;
    public final CreditsRepository repository;
    public final AuthManager sessionConfig;
    public final MediaCache mediaCache;
    public final Context context;
    public final network.ApiProvider appConfig;
    public String genreName;
    /**
     * Set on the first bind once the networks have been initialised, and cleared on any detach.
     * Initialisation therefore runs once per attach, not once per row.
     */
    public boolean adsLoaded = false;
    /**
     * Holds the last intent that loadStreamAndPlay built for direct playback.
     */
    public MediaIntentFactory streamInfo;
    /**
     * Replaced on each host-resolved playback. Its callback carries the episode details.
     */
    public CastHelper castHelper;
    /**
     * Created during the first bind and read later by showAd's StartApp entry, which fails with a
     * NullPointerException if it was never created.
     */
    public StartAppAd startAppAd;
    public InterstitialAd adMobAd;
    public MaxInterstitialAd applovinAd;

    /**
     * Only the diff callback and the collaborators are set here. genreName, streamInfo, castHelper
     * and the ad objects start out null.
     */
    public MediaAdapter(Context context, PlayerRouter playerContext, SharedPreferences preferenceManager, network.ApiProvider appConfig,
                        AuthManager sessionManager, SharedPreferences sharedPreferences, CreditsRepository tmdbRepository, MediaCache mediaCache) {
        super(diffCallback);
        this.context = context;
        this.playerContext = playerContext;
        this.settings = preferenceManager;
        this.appConfig = appConfig;
        this.sessionConfig = sessionManager;
        repository = tmdbRepository;
        this.mediaCache = mediaCache;

    }

    /**
     * This runs whenever any row scrolls off screen, so ordinary scrolling also resets adsLoaded
     * and the AdMob ad.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        adsLoaded =false;
        adMobAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }
    /**
     * Applies the same reset when the adapter leaves its RecyclerView.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded =false;
        adMobAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // With placeholders enabled, a page that has not loaded yet returns null here, and
        // requireNonNull turns that into a NullPointerException.
        Media media = (Media) getItem(position);
        Objects.requireNonNull(media);

        AppUtils.loadImage(context, mediaViewHolder.binding.poster, media.getPosterPath());
        // Ad setup runs only for the first row bound while adsLoaded is false. Each check compares
        // the settings' ad type with a network name.
        if (!adsLoaded){
            if (MediaTypeChecker.isType(appConfig,"AppLovin")) {
                // The AppLovin interstitial is preloaded here so that showAd can show it later
                // without waiting for a load.
                applovinAd = new MaxInterstitialAd(appConfig.getSettings().getApplovinInterstitialUnitId(), ((EasyPlexMainPlayer) context));
                applovinAd.loadAd();
            }
            if (MediaTypeChecker.isType(appConfig,"AppNext")) {
                Appnext.init(context);
            }
            // IronSource is initialised only when an app key is present, and only for its
            // interstitial unit.
            if (MediaTypeChecker.isType(appConfig,"Ironsource") && appConfig.getSettings().getIronsourceAppKey() != null) {
                IronSource.init(((EasyPlexMainPlayer) context), appConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            }
            // StartApp and Appodeal form an if/else. Appodeal is checked only when this condition
            // fails. For example, a StartApp type with a null id falls through to the Appodeal
            // check.
            if (MediaTypeChecker.isType(appConfig,"StartApp") && appConfig.getSettings().getStartappId() != null) {
                if (appConfig.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else {
                if (StringMatcher.matchesValue(appConfig,"Appodeal") && appConfig.getSettings().getAppodealAppKey() != null) {
                    AppodealInitializer.initializeAds(appConfig, ((EasyPlexMainPlayer) context), 3);
                }
            }
            // The flag is set even when no network matched, so the checks do not repeat until the
            // next detach.
            adsLoaded=true;
        }

        // The listener receives this holder, whose methods show the ads and play the item.
        mediaViewHolder.binding.itemLayout.setOnClickListener(new ActionClickListener(mediaViewHolder, media));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MediaItemBinding itemBinding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(itemBinding);
    }

    /**
     * This is an inner class, so its show methods read the adapter's context, appConfig and ad
     * fields directly.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * AdErrorHandler's code 0 reads this constant.
         */
        public static final int VIEW_TYPE = 0;

        public final MediaItemBinding binding;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Marks the player as loading an ad, then requests a new AdMob interstitial on every call.
         * A loaded ad is stored in adMobAd and shown at once, and InterstitialDismissCallback
         * handles its dismissal with this holder and item. On a failed load, only adMobAd is
         * cleared.
         */
        public final void showAdMobAd(Media media) {
            ((EasyPlexMainPlayer) playerContext).setAdLoading(true);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, appConfig.getSettings().getAdUnitIdInterstitial(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            adMobAd = interstitialAd;
                            adMobAd.show(((EasyPlexMainPlayer) context));
                            adMobAd.setFullScreenContentCallback(new InterstitialDismissCallback(MediaViewHolder.this, media));
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            adMobAd = null;
                        }
                    });


        }

        /**
         * Builds a new Facebook interstitial for the settings' unit id and shows it as soon as it
         * loads. Playback starts only from onInterstitialDismissed. Load errors reach the empty
         * onError, so the item is not played.
         */
        public final void showFacebookAd(Media media) {
            final com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context, appConfig.getSettings().getAdUnitIdFacebookInterstitial());
            InterstitialAdListener listener = new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    loadStreamAndPlay(media);
                }
            };
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
        }

        /**
         * Hides the episode list and readies and resets the player before fetching, so the old
         * stream stops before the new one is looked up.
         */
        public final void loadStreamAndPlay(Media media) {
            RecyclerView recyclerView = ((EasyPlexMainPlayer) playerContext).binding.episodesRecyclerView;
            recyclerView.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).prepareForNext();
            ((EasyPlexMainPlayer) context).resetPlayer();
            // The title is fetched by remote id on the io scheduler, and the result is handled on
            // the main thread where the views and the activity may be touched.
            repository.apiService.getAnime(media.getRemoteId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new QualitySelectionHost(media) {
                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void onNext(@NotNull Media animeStreamLinks) {

                            String seasonId = String.valueOf(media.getSeasons().get(0).getSeasonId());
                            Integer episodeLink = ValueParser.parseValue((SeasonDetail) media.getSeasons().get(0).getEpisodes().get(0));
                            String epName = media.getSeasons().get(0).getEpisodes().get(0).getName();
                            String mediaTitle = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                            String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
                            // name takes the same season number as seasonNumber.
                            String name = media.getSeasons().get(0).getSeasonNumber();
                            String tmdb = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                            String ep = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                            String server = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
                            // For example, season number "2" with episode 5 named "Pilot" gives
                            // "S02E5 : Pilot". The "S0" prefix is fixed, so season 12 becomes
                            // "S012".
                            String epNum = "S0" + media.getSeasons().get(0).getSeasonNumber() + "E" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media.getSeasons().get(0).getEpisodes().get(0).getName();
                            String movieTitle = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                            // The show name comes from the player controller's current arguments,
                            // not from the fetched media.
                            String tvShow = ((PlayerArgs)((EasyPlexMainPlayer) context).getPlayerController()).getTvShowName();
                            Integer hasRecap = media.getSeasons().get(0).getEpisodes().get(0).getHasRecap();
                            Integer recapStartAt = media.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();
                            int id = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();
                            // parseFloat throws on a null or non-numeric vote average.
                            float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                            // Each genre overwrites genreName, so the last genre is the one passed
                            // on. With no genres, the previous value stays, possibly from an
                            // earlier item.
                            for (Genre genre : media.getGenres()) {
                                genreName = genre.getName();
                            }
                            // The video's flags choose the route. embed 1 opens EmbedActivity with
                            // the link, supportedHosts 1 resolves the link through CastHelper
                            // first, and any other value plays the link directly.
                            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                                Intent embedIntent = new Intent(context, EmbedActivity.class);
                                embedIntent.putExtra("link", movieTitle);
                                context.startActivity(embedIntent);
                            } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                                castHelper = new CastHelper(context);
                                if (appConfig.getSettings().getSupportedHostsKey() != null) {
                                    if(!SourcesEmptyCheck.hasNoStreams(appConfig)){
                                        // customConfig and defaultConfig are static fields, so
                                        // setting them affects every CastHelper. customConfig is
                                        // set only when a hosts key exists and the sources check
                                        // passes.
                                        CastHelper.customConfig = PlayerUrlResolver.resolveUrl(appConfig, castHelper);
                                    }
                                }
                                CastHelper.defaultConfig = PlaybackPreferences.resolverConfig;
                                // The callback receives this observer, whose holder and media
                                // fields it can read. It is assigned before resolve so that the
                                // result has a receiver.
                                castHelper.callback = new QualitySelectionCallback(this,
                                        server,
                                        "anime",
                                        epNum, ep,
                                        episodeLink,
                                        seasonNumber,
                                        tmdb,
                                        seasonId,
                                        epName,
                                        name,
                                        mediaTitle,
                                        id,
                                        tvShow,
                                        hasRecap,
                                        recapStartAt,
                                        rating);
                                castHelper.resolve(movieTitle);
                            } else {
                                // Null arguments fill slots this anime route has no value for. The
                                // built intent is kept in streamInfo and then played.
                                streamInfo = MediaIntentFactory.create(media.getId(), null,
                                        server,
                                        "anime",
                                        epNum,
                                        movieTitle,
                                        ep,
                                        null,
                                        episodeLink,
                                        seasonNumber,
                                        tmdb,
                                        seasonId,
                                        epName,
                                        name,
                                        null,
                                        mediaTitle,
                                        media.getBackdropPath(),
                                        id,
                                        null,
                                        null,
                                        tvShow,
                                        hasRecap,
                                        recapStartAt,
                                        genreName,
                                        media.getMediaStatus(),
                                        rating);

                                ((EasyPlexMainPlayer) context).playMediaModel(streamInfo);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed fetch only shows a toast. The list stays hidden and the
                            // player stays reset.
                            Toast.makeText(context, "Unable to load the stream", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * Marks the ad as loading and the controller as not ready. It shows the "inter" placement
         * only when Unity reports that it is ready. The listener is registered even when nothing
         * was shown.
         */
        public final void showUnityAd(Media media) {
            ((EasyPlexMainPlayer) playerContext).setAdLoading(true);
            ((PlayerArgs)((EasyPlexMainPlayer) context).getPlayerController()).setControllerReady(false);
            if (UnityAdsImplementation.isReady()) {
                UnityAds.show(((EasyPlexMainPlayer) context), "inter", new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                    }
                });
            }
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                }

                @Override
                public void onUnityAdsStart(String placementId) {

                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                    // Any finish result, whether completed or skipped, loads and plays the item.
                    loadStreamAndPlay(media);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    // On an error, the ads-failed dialog is shown and nothing plays.
                    DialogHelper.showAdsFailed(context);
                }
            });
        }
        /**
         * This gives listeners built outside this class a way to reach the enclosing adapter.
         */
        public final MediaAdapter outer = MediaAdapter.this;

        /**
         * The watch-ads button of the unlock dialog: the settings' interstitial network shows its
         * ad, whose listener loads the stream and plays it once the ad ends.
         */
        public final void showAd(Media media) {
            // Map.of rejects duplicate keys and null values. Each lambda runs only if chosen, so
            // applovinAd and startAppAd are read at that moment and must already have been created
            // by the first bind.
            PlayerPanelAds.show(appConfig, Map.of(
                    "AppLovin", () -> PlayerPanelAds.appLovin(applovinAd, new AppLovinAdListener(this, media)),
                    "Vungle", () -> PlayerPanelAds.vungle(appConfig, new AdLoadCallbackStub(this), new AdEndListener2(this, media)),
                    "Ironsource", () -> PlayerPanelAds.ironSource(new IronSourceAdListener2(this, media)),
                    "StartApp", () -> startAppAd.showAd(new StartAppAdListener(this, media)),
                    "UnityAds", () -> showUnityAd(media),
                    "Admob", () -> showAdMobAd(media),
                    "Facebook", () -> showFacebookAd(media),
                    "Appodeal", () -> PlayerPanelAds.appodeal((EasyPlexMainPlayer) context, new AppodealInterstitialListener2(this, media))));
        }

        /** Receives the stream links of one title for this holder; the resolver's callback reads both. */
        public abstract class QualitySelectionHost implements Observer<Media> {
            public final MediaViewHolder viewHolder = MediaViewHolder.this;
            public final Media media;

            QualitySelectionHost(Media media) {
                this.media = media;
            }
        }
    }


}
