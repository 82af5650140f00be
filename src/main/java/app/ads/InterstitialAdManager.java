/*
 * Pages Media items into poster cells and gates their playback behind an interstitial from
 * whichever network the server config names. The first bind after attach sets up the configured ad
 * SDKs once, guarded by adsInitialized, and each bound cell gets an ItemClickListener. The view
 * holder's showAd dispatches to a per-network loader whose listener later calls playMedia.
 * playMedia stops the host player, then either asks the user to pick a stream link or takes the
 * first link and sends it to an embed screen, a link resolver or the player directly. Detaching a
 * view or the RecyclerView clears the ad state, so the next bind sets up again.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CastHelper;
import app.ads2.AppUtils;
import app.ads2.PlaybackPreferences;
import app.ads3.ItemClickListener;
import app.ads3.SourcesEmptyCheck;
import app.ads3.StringMatcher;
import app.databinding.MediaItemBinding;
import androidx.paging.PagedListAdapter;
import app.player.AppodealInitializer;
import app.ui.media.MediaTypeChecker;
import app.ui.media.QualityDialogListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;

import java.util.Map;

import playback.MediaIntentFactory;
import app.controller.PlayerArgs;
import repository.CreditsRepository;
import auth.AuthManager;
import network.ApiProvider;

public class InterstitialAdManager extends PagedListAdapter {

    /**
     * Items count as the same when their ids are equal, and contents count as the same when
     * Media.equals holds. The diff therefore reports a changed row only when that equals sees a
     * difference.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // equals is called on the old item's id, so that id must be non-null.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Must be an EasyPlexMainPlayer activity, because binding, playMedia and the ad loaders cast
     * it to that class.
     */
    public final Context context;
    /**
     * Cast to EasyPlexMainPlayer before setAdShowing is called, so the router passed in must be
     * that activity as well.
     */
    public final PlayerRouter player;
    public final SharedPreferences settings;
    public final ApiProvider configManager;
    public final AuthManager adHelper;
    /**
     * Created and loaded at the first bind only when AppLovin is the configured network.
     */
    public MaxInterstitialAd maxInterstitialAd;

    public final CreditsRepository dataStore;
    /**
     * Reset to null whenever a view or the whole list detaches.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Created only when StartApp is configured with a non-null app id. The StartApp entry in
     * showAd calls it, so that entry depends on the bind-time setup having run.
     */
    public StartAppAd startAppAd;
    /**
     * playMedia overwrites this for each genre, so it ends holding the last genre's name, or keeps
     * its previous value when the media has no genres. The quality listeners read it when they
     * build the play model.
     */
    public String genreName;
    /**
     * The most recent play model built by playMedia or a quality listener, handed straight to
     * playMediaModel.
     */
    public MediaIntentFactory selectedStream;

    /**
     * Makes SDK setup run once per attachment instead of on every bind. The detach callbacks set
     * it back to false.
     */
    public boolean adsInitialized = false;

    public InterstitialAdManager(Context context, PlayerRouter player, SharedPreferences settings, ApiProvider configManager, AuthManager adHelper, SharedPreferences sharedPreferences, CreditsRepository dataStore) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.player = player;
        this.settings = settings;
        this.configManager = configManager;
        this.adHelper = adHelper;
        this.dataStore = dataStore;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView attaches the item view itself.
        MediaItemBinding binding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder listsItemHolder = (MediaViewHolder) holder;
        // A paged list can return null for an item that has not loaded yet, and the assert only
        // checks this when assertions are enabled.
        Media media = (Media) getItem(position);
        assert media != null;

        AppUtils.loadImage(context, listsItemHolder.binding.poster, media.getPosterPath());

        if (!adsInitialized) {

            if (MediaTypeChecker
                    .isType( configManager, "AppLovin")) {
                // The AppLovin constructor needs an Activity, hence the cast of context. The ad is
                // loaded here, ahead of any click.
                maxInterstitialAd = new MaxInterstitialAd(configManager.getConfig().getAppLovinAdUnitId(),(EasyPlexMainPlayer) context);
                maxInterstitialAd.loadAd();
            }

            if (MediaTypeChecker
                    .isType( configManager, "AppNext")) {
                Appnext.init(context);
            }

            // IronSource is set up only for the interstitial unit and only when an app key is
            // present.
            if (MediaTypeChecker
                    .isType( configManager, "Ironsource")
                    && configManager.getConfig()
                    .getIronSourceAppKey() != null)
                IronSource.init((EasyPlexMainPlayer) context, configManager.getConfig().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);


            // Every other network is checked on its own, but StartApp and Appodeal are exclusive.
            // Appodeal is considered only when the StartApp check fails, for example because the
            // StartApp id is null.
            if (MediaTypeChecker
                    .isType( configManager, "StartApp") &&
                    configManager.getConfig().getStartAppId() != null) {
                if (configManager.getConfig().getStartAppId() != null)
                    startAppAd = new StartAppAd(context);
            } else if (StringMatcher.matchesValue(configManager
                    ,"Appodeal") && configManager.getConfig().getAppodealKey() != null)
                AppodealInitializer.initializeAds(configManager, (EasyPlexMainPlayer) context, 3);

            // Set even when no network matched, so an app with no configured network skips this
            // block until the next detach.
            adsInitialized = true;
        }

        // A fresh listener on each bind carries this holder and the current item, so a recycled
        // cell never acts on the item it showed before.
        listsItemHolder.binding.itemLayout.setOnClickListener(new ItemClickListener(listsItemHolder,media));

    }

    /**
     * Declared as an inner class so showAd can read the adapter's config, context and startAppAd
     * directly.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaItemBinding binding;

        public static final int TYPE = 0;
        /**
         * Exposes the enclosing adapter to the static loaders and listeners, which take an
         * InterstitialAdManager.
         */
        public final InterstitialAdManager manager = InterstitialAdManager.this;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * The watch-ads button of the unlock dialog: the settings' interstitial network shows its
         * ad, whose listener plays the title once the ad ends.
         */
        public void showAd(Media media) {
            // PlayerPanelAds.show picks one entry by the configured network name. Each value is a
            // lambda, so only the chosen network's loader runs. Map.of rejects duplicate keys and
            // null values, so every key here must stay unique.
            PlayerPanelAds.show(configManager, Map.of(
                    "Vungle", () -> PlayerPanelAds.vungle(configManager, null, new VideoAdEndListener(this, media)),
                    "Ironsource", () -> PlayerPanelAds.ironSource(new IronSourceListener(manager, media)),
                    "StartApp", () -> startAppAd.showAd(new StartAppDisplayListener(manager, media)),
                    "UnityAds", () -> showUnityAd(manager, media),
                    "Admob", () -> loadAdMob(manager, media),
                    "Facebook", () -> loadFacebookAd(manager, media),
                    "Appodeal", () -> PlayerPanelAds.appodeal((EasyPlexMainPlayer) context, new AppodealAdListener(manager, media))));
        }
    }

    /**
     * Marks the host as showing an ad, then pauses and releases the current player so the old
     * playback ends before a new stream starts.
     */
    public static void playMedia(InterstitialAdManager interstitialAdManager, Media media) {
        ((EasyPlexMainPlayer) interstitialAdManager.player).setAdShowing(true);

        ((EasyPlexMainPlayer) (interstitialAdManager.context)).exoPlayer.pause();
        ((EasyPlexMainPlayer) (interstitialAdManager.context)).releasePlayer();

        // In quality mode 1 the user picks a stream link. A link on server A with lang B is listed
        // as "A - B", and QualityDialogListener receives the tapped index.
        if (interstitialAdManager.configManager.getConfig().getQualityMode() == 1) {
            final String[] list = new String[media.getStreamLinks().size()];
            for (int i = 0; i < media.getStreamLinks().size(); i++) {
                list[i] = media.getStreamLinks().get(i).getServer()
                        + " - " + media.getStreamLinks().get(i).getLang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(interstitialAdManager.context, R.style.MyAlertDialogTheme);
            builder.setTitle(interstitialAdManager.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(list, new QualityDialogListener(interstitialAdManager,media));
            builder.show();

        } else {

                // In every other mode only the first stream link is used, so get(0) throws unless
                // the media has at least one link. That link's header and user agent replace the
                // shared PlaybackPreferences values only when non-empty; otherwise the earlier
                // values stay.
                if (media.getStreamLinks().get(0).getHeader() != null && !media.getStreamLinks().get(0).getHeader().isEmpty())
                    PlaybackPreferences.header = media.getStreamLinks().get(0).getHeader();

                if (media.getStreamLinks().get(0).getUserAgent() != null && !media.getStreamLinks().get(0).getUserAgent().isEmpty())
                    PlaybackPreferences.userAgent = media.getStreamLinks().get(0).getUserAgent();


            // The server name, title and hls flag travel with the url into whichever route is
            // taken below.
            String serverName = media.getStreamLinks().get(0).getServer();
            String url = media.getStreamLinks().get(0).getLink();
            String subtitle = media.getTitle();
            int isHls = media.getStreamLinks().get(0).getHls();

            for (Genre k : media.getGenres())
                interstitialAdManager.genreName = k.getName();

            // Links with embed flag 1 open in EmbedActivity with the raw link and the whole Media,
            // and no play model is built.
            if (media.getStreamLinks().get(0).getEmbed() == 1) {
                Intent i = new Intent(interstitialAdManager.context, EmbedActivity.class);
                i.putExtra("link", url);
                i.putExtra("movie", media);
                interstitialAdManager.context.startActivity(i);
            } else if (media.getStreamLinks().get(0).getSupportedHosts() == 1) {
                CastHelper castHelper = new CastHelper(interstitialAdManager.context);

                // customConfig and defaultConfig are static fields shared by every CastHelper. The
                // custom key is set only when a cast key exists and SourcesEmptyCheck reports
                // streams.
                if (interstitialAdManager.configManager.getConfig().getCastApiKey() != null && !SourcesEmptyCheck.hasNoStreams(interstitialAdManager.configManager))
                    CastHelper.customConfig = interstitialAdManager.configManager.getConfig().getCastApiKey();
                CastHelper.defaultConfig = PlaybackPreferences.resolverConfig;
                // The listener receives the server name, the literal "0", the title and the hls
                // flag, in that order.
                castHelper.callback = new LinkQualityListener(interstitialAdManager, media, serverName, "0", subtitle, isHls);
                castHelper.resolve(url);

            } else {
                // Plain links go straight to the player. create takes positional arguments, so
                // server name, "0", category, url and title must stay in the order
                // MediaIntentFactory.create expects.
                interstitialAdManager.selectedStream = MediaIntentFactory.create(media.getId(), null, serverName, "0",
                        media.getCategory(), url, subtitle, null, null, null, null, null, null, null, null, null, media.getType(), isHls, null,media.getBackdropPath(),media.getPosterPath(),media.getRuntime(),media.getReleaseDate(), interstitialAdManager.genreName,null,media.getUpdatedAt());
                ((EasyPlexMainPlayer) interstitialAdManager.context).playMediaModel(interstitialAdManager.selectedStream);
            }
        }
    }

    /**
     * Turns off autoplay on the player controller so the stream does not start while the ad is up.
     * The "inter" placement is shown only when the SDK reports ready.
     */
    public static void showUnityAd(InterstitialAdManager interstitialAdManager, Media media) {
        ((EasyPlexMainPlayer) interstitialAdManager.player).setAdShowing(true);


        ((PlayerArgs) ((EasyPlexMainPlayer) interstitialAdManager.context).getPlayerController()).setAutoPlay(false);

        if (UnityAdsImplementation.isReady()) {
            UnityAds.show(((EasyPlexMainPlayer) interstitialAdManager.context), "inter",new UnityInterstitialListener(interstitialAdManager));
        }

        // The UnityAdsListener, which receives the media, is added whether or not the ad was
        // shown.
        UnityAds.addListener(new UnityAdsListener(interstitialAdManager,media));
    }

    /**
     * FacebookAdListener shows the ad once it loads and calls playMedia after dismissal, which
     * sets the ad-showing flag at that point.
     */
    public static void loadFacebookAd(InterstitialAdManager interstitialAdManager, Media media) {
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(interstitialAdManager.context, interstitialAdManager.configManager.getConfig().getFacebookInterstitialId());
        FacebookAdListener listener = new FacebookAdListener(interstitialAdManager, interstitialAd, media);

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }

    /**
     * Loads an AdMob interstitial with a default request, and AdmobInterstitialLoader receives the
     * result together with the media.
     */
    public static void loadAdMob(InterstitialAdManager interstitialAdManager, Media media) {
        ((EasyPlexMainPlayer) interstitialAdManager.player).setAdShowing(true);


        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // The unit id comes from the server config.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(interstitialAdManager.context, interstitialAdManager.configManager.getConfig().getAdMobInterstitialId(), adRequest, new AdmobInterstitialLoader(interstitialAdManager, media));
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The cast requires every holder to be a MediaViewHolder, which onCreateViewHolder
        // ensures.
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        // Any detached cell resets the ad state and destroys Appodeal type 3, the same type passed
        // to AppodealInitializer at setup, so setup runs again on the next bind.
        adsInitialized = false;
        interstitialAd = null;
        Appodeal.destroy(3);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // The same reset happens when the adapter leaves its RecyclerView.
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
        interstitialAd = null;
        Appodeal.destroy(3);
    }
}
