/*
 * Shows a season's episodes as cards in the player's episode panel and starts playback when one is
 * chosen. Each bind fills the card, then either observes live episode details or fetches the
 * resume position on an IO thread and delivers it on the main thread. The first bind also sets up
 * the interstitial networks that the settings enable. The adsInitialized flag keeps this to one
 * setup, and either detach callback clears it. The inner holder routes playback to a server
 * picker, the embed screen, CastHelper resolution (answered by QualityPickerCallback) or direct
 * play. Both contexts are cast to the player activity throughout.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.lanbevel.R;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ads2.AppUtils;
import app.ads3.DetailsObserver;
import app.ads3.LiveDataProvider;
import app.ads3.StringMatcher;
import app.ads3.UrlBuilder;
import app.ads3.ValueParser;
import app.api.CastHelper;
import app.databinding.CardItemBaseBinding;
import app.player.AppodealInitializer;
import app.player.BasePlayerActivity;
import app.ui.media.AdClosedListener;
import app.ui.media.EpisodeClickListener;
import app.ui.media.MediaTypeChecker;
import app.controller.PlayerArgs;
import model.SeasonDetail;
import playback.MediaIntentFactory;
import auth.AuthManager;
import repository.CreditsRepository;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class EpisodesAdapter extends RecyclerView.Adapter {

    /**
     * Must be the player activity, because bind, embed and playback code cast it; any other
     * context throws ClassCastException.
     */
    public final Context context;
    /**
     * playEpisode casts this to the player activity to hide its episode panel.
     */
    public final PlayerRouter playerContext;
    public final CreditsRepository apiClient;
    public final network.ApiProvider adConfig;
    public final network.ApiProvider settings;
    public final AuthManager sessionManager;
    /**
     * The constructor leaves this unset, so the adapter reports zero items until a list is
     * assigned.
     */
    public List<SeasonDetail> episodes;
    public InterstitialAd adMobInterstitial;
    /**
     * Created only when StartApp is selected and has an app id; showAd's StartApp entry relies on
     * this instance.
     */
    public StartAppAd startAppAd;
    /**
     * Created and starts loading on the first bind, so an ad may be ready by the time showAd runs.
     */
    public MaxInterstitialAd appLovinAd;
    public final String showTitle;
    public final String provider;
    public final String language;
    public final String sourceName;
    /**
     * Holds the request most recently built by startPlayback.
     */
    public MediaIntentFactory mediaRequest;
    /**
     * Guards the once-per-attach network setup in onBindViewHolder; both detach callbacks reset it
     * to false.
     */
    public boolean adsInitialized = false;

    public EpisodesAdapter(
            String title,
            String source,
            String lang,
            String prov,
            PlayerRouter ctx,
            network.ApiProvider adCfg,
            network.ApiProvider config,
            AuthManager sess,
            SharedPreferences prefs,
            CreditsRepository api,
            Context context) {
        this.showTitle = title;
        this.sourceName = source;
        this.language = lang;
        this.provider = prov;
        this.playerContext = ctx;
        this.adConfig = adCfg;
        this.settings = config;
        this.sessionManager = sess;
        this.apiClient = api;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        CardItemBaseBinding binding = CardItemBaseBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder epHolder = (EpisodeViewHolder) holder;
        SeasonDetail episode = episodes.get(position);

        AppUtils.loadImage(context, epHolder.binding.cardThumbnailImage, episode.getStillPath());

        // Ads setup
        if (!adsInitialized) {
            if (MediaTypeChecker.isType(settings, "AppLovin")) {
                appLovinAd = new MaxInterstitialAd(
                        settings.getSettings().getAppLovinInterstitialId(),
                        (EasyPlexMainPlayer) context);
                appLovinAd.loadAd();
            }
            if (MediaTypeChecker.isType(settings, "AppNext")) {
                Appnext.init(context);
            }
            if (MediaTypeChecker.isType(settings, "Ironsource") && settings.getSettings().getIronSourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, settings.getSettings().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            }
            // Because of the else-if, Appodeal setup is reached only when this StartApp condition
            // fails, including StartApp selected with a null app id.
            if (MediaTypeChecker.isType(settings, "StartApp") && settings.getSettings().getStartAppId() != null) {
                if (settings.getSettings().getStartAppId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else if (StringMatcher.matchesValue(settings, "Appodeal") && settings.getSettings().getAppodealAppKey() != null) {
                AppodealInitializer.initializeAds(settings, (EasyPlexMainPlayer) context, 3);
            }
            // Set even when no network matched, so the checks are not repeated for later rows.
            adsInitialized = true;
        }


        epHolder.binding.episodeTitle.setText(episode.getName());
        // Episode number 3 displays as "3 -", ahead of the title.
        epHolder.binding.episodeNumber.setText(episode.getEpisodeNumber() + " -");
        epHolder.binding.cardviewDetail.setText(episode.getOverview());


        // Mode 1 uses LiveData bound to the player activity's lifecycle. Any other value makes one
        // Rx request, observed on the main thread so ResumeTimeObserver can update the row's
        // views.
        if (settings.getSettings().getLiveDataMode() == 1) {
            LiveDataProvider.loadLiveData(episode, apiClient)
                    .observe((EasyPlexMainPlayer) context,
                            new DetailsObserver(epHolder, episode));
        } else {
            apiClient.apiService.getResume(
                            String.valueOf(episode.getId()),
                            settings.getSettings().apiKey
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResumeTimeObserver(epHolder, episode));
        }

        // The listener receives holder, episode and adapter position to act on this row.
        epHolder.binding.addtomylistBtn.setOnClickListener(
                new EpisodeClickListener(epHolder, episode, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After detach, the next bind initializes the ad networks again.
        adsInitialized = false;
        adMobInterstitial = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((EpisodeViewHolder) holder);
        // Any item view leaving the window, for example by scrolling, clears the flag, so a later
        // bind runs network setup again.
        adsInitialized = false;
        adMobInterstitial = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    /**
     * Non-static inner class so playback code can use the adapter's settings, context and ad
     * fields directly.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int initMarker = VIEW_TYPE;

        public final CardItemBaseBinding binding;

        public EpisodeViewHolder(CardItemBaseBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(SeasonDetail episode, int pos, Context ctx) {
            // requireNonNull throws NullPointerException when playerContext is null, before any
            // view is touched.
            BasePlayerActivity playerActivity = (EasyPlexMainPlayer) playerContext;
            Objects.requireNonNull(playerActivity).binding.episodesPanel.setVisibility(View.GONE);
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) ctx;
            player.hideControls();
            // Current playback stops before the next source is chosen, so the old stream never
            // overlaps the new one.
            player.stopPlayback();
            // With server selection on, each video becomes a "server - lang" label (a video on
            // server "S1" in "EN" shows "S1 - EN"), and QualityChoiceListener handles the pick.
            if (settings.getSettings().getServerSelection() == 1) {
                String[] choices = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    choices[i] = episode.getVideos().get(i).getServer() + " - "
                            + episode.getVideos().get(i).getLang();
                }

                AlertDialog.Builder dlg = new AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme);
                dlg.setTitle(ctx.getString(R.string.select_qualities));
                dlg.setCancelable(true);
                dlg.setItems(choices, new QualityChoiceListener(
                        this, episode, ctx, pos));
                dlg.show();
            } else {
                // Without server selection, only the first video is used; an empty video list
                // throws IndexOutOfBoundsException here.
                String src = episode.getVideos().get(0).getLink();
                // embed 1 opens the link in EmbedActivity. Otherwise supportedHosts 1 resolves it
                // asynchronously, with QualityPickerCallback later calling startPlayback. Anything
                // else plays the raw link at once.
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    openEmbedLink(src);
                } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                    CastHelper caster = new CastHelper(ctx);
                    caster.callback = new QualityPickerCallback(this, ctx, episode, pos);
                    caster.resolve(episode.getVideos().get(0).getLink());
                } else {
                    startPlayback(episode, src, pos);
                }
            }
        }

        /**
         * Starts EmbedActivity from the adapter's context, passing the URL under the "link" extra.
         */
        public final void openEmbedLink(String link) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link);
            context.startActivity(intent);
        }

        /**
         * Combines adapter strings, episode fields and series/season values from the player
         * controller into one request and plays it. Server and HLS flag always come from the first
         * video, whichever link is passed. Float.parseFloat throws on a null or non-numeric vote
         * average, so no playback starts.
         */
        public final void startPlayback(SeasonDetail ep, String link, int pos) {
            mediaRequest = MediaIntentFactory.create(
                    showTitle,
                    null,
                    ep.getVideos().get(0).getServer(),
                    "1",
                    UrlBuilder.buildString(
                            new StringBuilder("S0"), sourceName, "E", ep, " : "
                    ),
                    link,
                    ep.getStillPath(),
                    null,
                    ValueParser.parseValue(ep),
                    sourceName,
                    String.valueOf(ep.getId()),
                    language,
                    ep.getName(),
                    provider,
                    pos,
                    String.valueOf(ep.getId()),
                    ((PlayerArgs) ((EasyPlexMainPlayer) context).getPlayerController()).getSerieId(),
                    ep.getVideos().get(0).getHls(),
                    null,
                    ((PlayerArgs) ((EasyPlexMainPlayer) context).getPlayerController()).getSeasonId(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) context).getPlayerController()).getSeasonNumber(),
                    ep.getHasRecap(),
                    ep.getSkipRecapStartIn(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) context).getPlayerController()).getSerieName(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) context).getPlayerController()).getPosterPath(),
                    Float.parseFloat(ep.getVoteAverage())
            );
            ((EasyPlexMainPlayer) context).playMediaModel(mediaRequest);
        }

        /**
         * Lets listeners that only hold the view holder reach the enclosing adapter.
         */
        public final EpisodesAdapter adapter = EpisodesAdapter.this;

        /**
         * The watch-ads button of the unlock dialog: the settings' interstitial network shows its
         * ad, whose listener plays the episode once the ad ends.
         */
        public final void showAd(SeasonDetail episode, int pos, Context ctx) {
            // ctx must be the player activity; the UnityAds and Appodeal entries need it typed as
            // such.
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) ctx;
            // Each network maps to a deferred lambda, so only the entry PlayerPanelAds.show picks
            // actually runs. Map.of accepts at most ten pairs, and nine are used here.
            PlayerPanelAds.show(settings, Map.of(
                    "AppLovin", () -> PlayerPanelAds.appLovin(appLovinAd, new MaxInterstitialCloseListener(this, episode, pos, ctx)),
                    "Vungle", () -> PlayerPanelAds.vungle(settings, new AdLoadListener2(this), new AdEndListener(this, episode, pos, ctx)),
                    "Ironsource", () -> PlayerPanelAds.ironSource(new IronSourceInterstitialListener(this, episode, pos, ctx)),
                    "AppNext", () -> PlayerPanelAds.appNext(ctx, settings.getSettings().getAppnextPlacementId(), new AdClosedListener(this, episode, pos, ctx)),
                    "StartApp", () -> startAppAd.showAd(new StartAppDisplayListener3(this, episode, pos, ctx)),
                    "UnityAds", () -> PlayerPanelAds.unity(player, new UnityAdsListener2(this, episode, pos, ctx)),
                    "Admob", () -> PlayerPanelAds.admob(ctx, settings.getSettings().getAdUnitIdInterstitial(), new AdLoadCallback(this, ctx, episode, pos)),
                    "Facebook", () -> PlayerPanelAds.facebook(ctx, settings.getSettings().getAdUnitIdFacebookInterstitial(),
                            ad -> new FacebookInterstitialListener(this, ad, episode, pos, ctx)),
                    "Appodeal", () -> PlayerPanelAds.appodeal(player, new AppodealAdCallbacks(this, ctx, episode, pos))));
        }
    }
}
