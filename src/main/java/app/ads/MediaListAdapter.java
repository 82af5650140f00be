/*
 * Paged list of media posters that also sets up the interstitial ad networks named in the settings
 * and starts playback of a chosen series. On the first bind after attachment it creates or starts
 * each configured network; every bind then sets the poster, the premium badge and a click
 * listener. playMedia takes the first video of the first episode and opens a server picker, an
 * embed screen, a host resolver with a quality dialog, or the player directly. The context is cast
 * to EasyPlexMainPlayer throughout, so the adapter works only inside that activity.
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

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.PlaybackPreferences;
import app.ads3.ActionClickListener;
import app.ads3.PlayerUrlResolver;
import app.ads3.SourcesEmptyCheck;
import app.ads3.StringMatcher;
import app.ads3.ValueParser;
import app.api.CastHelper;
import app.databinding.MediaItemBinding;
import app.player.AppodealInitializer;
import app.ui.media.MediaTypeChecker;
import app.ui.media.ServerChoiceListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import network.ApiProvider;
import org.jetbrains.annotations.NotNull;
import androidx.paging.PagedListAdapter;
import playback.MediaIntentFactory;
import quality.QualityOption;
import repository.CreditsRepository;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.app.AlertDialog;

public class MediaListAdapter extends PagedListAdapter {
    public final ApiProvider prefs;
    public final Context context;
    public final PlayerRouter player;
    public final SharedPreferences apiConfig;
    public final SharedPreferences appSettings;
    public final CreditsRepository movieDetails;
    /**
     * Holds the last genre name written by playMedia and is passed on with each stream it builds.
     */
    public String selectedGenre;
    /**
     * Latest stream request built by playMedia's direct or resolver path, handed to the player
     * activity.
     */
    public MediaIntentFactory selectedStream;
    /**
     * Guards the one-time ad setup in onBindViewHolder; both detach callbacks clear it so setup
     * runs again.
     */
    public boolean adsInitialized = false;
    public InterstitialAd adMobInterstitial;
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;
    /**
     * A new resolver is made for each supported-host playback; its callback receives the resolved
     * qualities.
     */
    public CastHelper qualityPicker;

    /**
     * Pages are matched by id and compared by equals, so an item with the same id but changed
     * fields is rebound in place rather than removed and inserted.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLDBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // The old item's id must be non-null, since equals is called on it.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * The account object is built from appSettings, so it reads the same preferences the adapter
     * keeps.
     */
    public MediaListAdapter(Context context, PlayerRouter player, SharedPreferences apiConfig,
                     ApiProvider prefs, SharedPreferences appSettings, SharedPreferences sharedPrefs,
                     CreditsRepository movieDetails) {
        super(DIFF_CALLDBACK);
        this.context = context;
        this.player = player;
        this.apiConfig = apiConfig;
        this.prefs = prefs;
        this.appSettings = appSettings;
        this.movieDetails = movieDetails;
        this.adConfig = new auth.AuthManager(appSettings);
    }

    /** The signed-in account, read again before a premium title plays. */
    public final auth.AuthManager adConfig;

    /**
     * Row holder that keeps its binding and a reference to the outer adapter, which the bind code
     * and listeners use to reach context, settings and the ad objects.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaItemBinding binding;
        public static final int VIEW_TYPE = 0;
        // The adapter that created this holder, read by the bind code and the click listener
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The watch-ads button of the unlock dialog: the settings' interstitial network shows its
         * ad, whose listener plays the series once the ad ends.
         */
        public void showAd(Media media) {
            // The cast requires the context to be the player activity; the AppLovin and StartApp
            // entries use the ad objects created during the first bind, and each entry passes this
            // holder or its adapter plus the media to its listener.
            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) context;
            PlayerPanelAds.show(prefs, Map.of(
                    "AppLovin", () -> PlayerPanelAds.appLovin(maxInterstitialAd, new AppLovinAdListener2(this, media)),
                    "Vungle", () -> PlayerPanelAds.vungle(prefs, new AdLoadSilentListener(this), new VideoAdEndListener2(this, media)),
                    "Ironsource", () -> PlayerPanelAds.ironSource(new IronSourceInterstitialListener2(adapter, media)),
                    "StartApp", () -> startAppAd.showAd(new StartAppDisplayListener4(adapter, media)),
                    "UnityAds", () -> PlayerPanelAds.unity(activity, new UnityAdsListener3(adapter, media)),
                    "Admob", () -> PlayerPanelAds.admob(activity, prefs.getSettings().getAdUnitIdInterstitial(), new AdMobLoadCallback2(adapter, media)),
                    "Facebook", () -> PlayerPanelAds.facebook(activity, prefs.getSettings().getAdUnitIdFacebookInterstitial(),
                            ad -> new FacebookInterstitialListener2(adapter, ad, media)),
                    "Appodeal", () -> PlayerPanelAds.appodeal(activity, new AppodealInterstitialListener(adapter, media))));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Media item = (Media) getItem(position);
        // PagedListAdapter returns null for placeholder positions, so a not-yet-loaded item fails
        // here with NullPointerException instead of binding an empty row.
        Objects.requireNonNull(item);
        AppUtils.loadImage(viewHolder.adapter.context, viewHolder.binding.poster, item.getPosterPath());

        // Setup runs once per attachment: the flag is set at the end whichever networks matched,
        // so later binds skip the block until a detach clears it.
        if (!viewHolder.adapter.adsInitialized) {
            // AppLovin needs the activity to build its interstitial; loading starts now so an ad
            // can be ready when showAd runs.
            if (MediaTypeChecker.isType(viewHolder.adapter.prefs, "AppLovin")) {
                viewHolder.adapter.maxInterstitialAd = new MaxInterstitialAd(viewHolder.adapter.prefs.getSettings().getApplovinInterstitialUnitId(),
                        (EasyPlexMainPlayer) viewHolder.adapter.context);
                viewHolder.adapter.maxInterstitialAd.loadAd();
            }

            // AppNext only needs the context to start and keeps no ad object here.
            if (MediaTypeChecker.isType(viewHolder.adapter.prefs, "AppNext")) {
                Appnext.init(viewHolder.adapter.context);
            }

            // IronSource is started only when an app key is present, and only for the interstitial
            // unit.
            if (MediaTypeChecker.isType(viewHolder.adapter.prefs, "Ironsource")
                    && viewHolder.adapter.prefs.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) viewHolder.adapter.context,
                        viewHolder.adapter.prefs.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            }
            // StartApp and Appodeal share one chain: when StartApp matches and has an id, the
            // Appodeal check is skipped even if it would also match; when StartApp matches without
            // an id, Appodeal is still checked.
            if (MediaTypeChecker.isType(viewHolder.adapter.prefs, "StartApp")
                    && viewHolder.adapter.prefs.getSettings().getStartappId() != null) {
                if (viewHolder.adapter.prefs.getSettings().getStartappId() != null) {
                    viewHolder.adapter.startAppAd = new StartAppAd(viewHolder.adapter.context);
                }
            } else if (StringMatcher.matchesValue(viewHolder.adapter.prefs, "Appodeal") && viewHolder.adapter.prefs.getSettings().getAppodealKey() != null) {
                AppodealInitializer.initializeAds(viewHolder.adapter.prefs, (EasyPlexMainPlayer) viewHolder.adapter.context, Appodeal.INTERSTITIAL);
            }
            viewHolder.adapter.adsInitialized = true;
        }

        // Only a premium value of exactly 1 shows the badge; any other value hides it, which also
        // clears a badge left on a recycled row.
        if (item.getPremium() == 1) {
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        // A new listener is set on each bind so a recycled row never acts on the item it showed
        // before.
        viewHolder.binding.itemLayout.setOnClickListener(new ActionClickListener(viewHolder, item));
    }


    /**
     * Hides the related panel, releases and resets the player, then picks a path from the settings
     * and the first video's flags. The item needs at least one season, episode and video, or the
     * get(0) calls throw IndexOutOfBoundsException.
     */
    public final void playMedia(Media item) {
        ((EasyPlexMainPlayer) player).binding.relatedPanel.setVisibility(View.GONE);
        ((EasyPlexMainPlayer) context).releasePlayer();

        ((EasyPlexMainPlayer) context).resetPlayerState();

        // A server-dialog setting of 1 lists every video of that episode as server and language
        // and leaves playback to ServerChoiceListener; for example, videos on servers A and B with
        // language EN give the rows "A - EN" and "B - EN".
        if (prefs.getSettings().getServerDialogSelection() == 1) {
            String[] array = new String[item.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
            for (int i = 0; i < item.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                array[i] = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer()
                        + " - " + item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            String string = context.getString(R.string.select_qualities);
            builder.setTitle(string);
            builder.setCancelable(true);
            ServerChoiceListener qualityChoiceListener = new ServerChoiceListener(this, item);
            builder.setItems(array, qualityChoiceListener);
            builder.show();
        } else {
            // A non-empty header or user agent is written to the shared PlaybackPreferences
            // fields; a null or empty one leaves whatever value was stored before.
            if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader() != null
                    && !item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader().isEmpty()) {
                PlaybackPreferences.header = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader();
            }
            if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent() != null
                    && !item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent().isEmpty()) {
                PlaybackPreferences.userAgent = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent();
            }
            // These values are final so the resolver callback below can still use them after this
            // method returns; quality holds the season id as text.
            final String quality = String.valueOf(item.getSeasons().get(0).getId());
            // hls comes from ValueParser applied to the episode, while hls2 is the first video's
            // own flag; both are passed to the stream request.
            final Integer hls = ValueParser.parseValue(item.getSeasons().get(0).getEpisodes().get(0));
            final String video = item.getSeasons().get(0).getEpisodes().get(0).getName();
            final String videoId = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getId());
            final String seasonNumber = item.getSeasons().get(0).getSeasonNumber();
            final String seasonNumberAlt = item.getSeasons().get(0).getSeasonNumber();
            final String video2 = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getId());
            final String poster = item.getSeasons().get(0).getEpisodes().get(0).getStillPath();
            // The vote average is parsed from text, so a null or non-numeric value throws here
            // before any playback path runs.
            final float rating = Float.parseFloat(item.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
            final String server = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
            // Builds the episode label; season 1, episode 3 named Pilot gives "S01E3 : Pilot", and
            // since the "S0" prefix is fixed, season 12 gives "S012".
            final String video3 = "S0" + item.getSeasons().get(0).getSeasonNumber() +
                    "E" + item.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + item.getSeasons().get(0).getEpisodes().get(0).getName();
            final String videoLink = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
            // name holds the item's poster path.
            final String name = item.getPosterPath();
            final Integer hasRecap = item.getSeasons().get(0).getEpisodes().get(0).getHasRecap();
            final Integer skipRecapStartIn = item.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();
            final int hls2 = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();

            // Each genre overwrites the field, so it ends as the last genre's name; an empty genre
            // list leaves the value from an earlier call.
            for (Genre _genre : item.getGenres()) {
                selectedGenre = _genre.getName();
            }
            // An embed flag of 1 opens EmbedActivity with the raw link and skips the player; a
            // supported-hosts flag of 1 goes through the resolver; any other video plays its link
            // as is.
            if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                Intent i = new Intent(context, EmbedActivity.class);
                i.putExtra("link", videoLink);
                context.startActivity(i);
            } else if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                // The custom config is set only when a resolver key exists and hasNoStreams
                // returns false, while the default config is always copied from
                // PlaybackPreferences; both are static, so they apply to every CastHelper.
                qualityPicker = new CastHelper(context);
                if (prefs.getSettings().getResolverKey() != null && !SourcesEmptyCheck.hasNoStreams(prefs)) {
                    CastHelper.customConfig = PlayerUrlResolver.resolveUrl(prefs, qualityPicker);
                }
                CastHelper.defaultConfig = PlaybackPreferences.resolverConfig;
                // The callback is assigned before resolve is called so the results reach it.
                qualityPicker.callback = new CastHelper.MediaItemBinderInner() {
                    @Override
                    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean shouldShowDialog) {
                        // With the dialog flag, each option's label becomes a row and
                        // QualityChoiceListener plays the chosen one with the captured episode
                        // values; a null list only shows a toast.
                        if (shouldShowDialog) {
                            if (qualityOptions != null) {
                                QualityChoiceListener qualityChoiceListener = new QualityChoiceListener(this, item, server, "1", video3, qualityOptions, poster, hls, seasonNumber, video2,
                                        quality, video, seasonNumberAlt, videoId, hls2, name, hasRecap, skipRecapStartIn, rating);
                                CharSequence[] array = new CharSequence[qualityOptions.size()];
                                for (int i = 0; i < qualityOptions.size(); i++) {
                                    array[i] = qualityOptions.get(i).label;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                String string = context.getString(R.string.select_qualities);
                                builder.setTitle(string);
                                builder.setCancelable(true);
                                builder.setItems(array, qualityChoiceListener);
                                builder.show();
                            } else {
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Without the dialog the first option's URL plays directly, so this
                            // path needs a non-null list with at least one option.
                            selectedStream = MediaIntentFactory.create(item.getId(), null, server,
                                    "1",
                                    video3,
                                    qualityOptions.get(0).url, poster, null,
                                    hls, seasonNumber, video2, quality, video, seasonNumberAlt, null, videoId, item.getPremium(), hls2, null, item.getImdbExternalId(), name, hasRecap,
                                    skipRecapStartIn, selectedGenre, item.getBackdropPath(), rating);

                            ((EasyPlexMainPlayer) context).playMediaModel(selectedStream);
                        }
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                };
                // Resolution starts here; playback happens later in the callback, not in this
                // method.
                qualityPicker.resolve(videoLink);

            } else {
                // Direct path: the video's own link goes to the player with the same fixed "1" in
                // the fourth argument as the resolver path.
                selectedStream = MediaIntentFactory.create(
                        item.getId(), null, server, "1", video3,
                        videoLink,
                        poster, null,
                        hls, seasonNumber, video2, quality, video, seasonNumberAlt, null, videoId, item.getPremium(),
                        hls2, null, item.getImdbExternalId(), name, hasRecap,
                        skipRecapStartIn, selectedGenre,
                        item.getBackdropPath(), rating);
                ((EasyPlexMainPlayer) context).playMediaModel(selectedStream);
            }
        }
    }

    /**
     * Every row uses the same media layout whatever the view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MediaItemBinding binding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Leaving the RecyclerView resets ad state: the flag is cleared so the next bind sets the
     * networks up again, the AdMob ad is dropped and Appodeal's interstitial is destroyed.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
        adMobInterstitial = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * The same reset runs when any single row leaves the window, so scrolling one poster off
     * screen also makes the next bind repeat the ad setup.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        adsInitialized = false;
        adMobInterstitial = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }


}
