/*
 * RecyclerView adapter for a season's episodes that also carries each row from tap to playback or
 * download. A tap or long-press builds a MiniPlayerClickListener with kind 0 or 2. The row holder
 * gates play and download behind a watch-to-unlock dialog when rewarded ads apply, picks a server,
 * resolves a hosted link through CastHelper, and ends in handleSelection, which starts the
 * built-in player or offers the player sheet. The adapter holds the ad slots shared by all rows,
 * plus an episodes list that is assigned after construction.
 */
package app.ads3;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Download;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import app.databinding.AnimeEpisodeItemBinding;
import auth.AuthManager;
import auth.TokenManager;
import app.api.CastHelper;
import model.SeasonDetail;
import model.StreamSource;
import playback.MediaIntentFactory;
import network.ApiProvider;
import repository.CreditsRepository;

/** The episode list of an anime's season, one row per episode. */
public class AdRewardHandler extends RecyclerView.Adapter<AdRewardHandler.AdRewardOwner> {
    public final String mediaId;
    public final String seasonTitle;
    public final String seasonNumber;
    public final String seasonId;
    public final SharedPreferences preferences;
    public final AuthManager authManager;
    public final ApiProvider apiProvider;
    public final CreditsRepository repository;
    public final String title;
    public final String posterPath;
    public final TokenManager tokenManager;
    public final AnimeDetailsActivity activity;
    public final Context context;
    public final String backdropPath;
    public final Media media;
    public final String genre;
    public final String link;
    /**
     * Null until assigned from outside; getItemCount then reports zero, and play uses this list
     * for the episode's index.
     */
    public List<SeasonDetail> episodes;
    /**
     * Rewarded-ad slots shared by every row of the list; of these, only admobAd is filled inside
     * this class, by loadRewardedAd's callback.
     */
    public StartAppAd startAppAd;
    public MaxRewardedAd applovinAd;
    public RewardedAd admobAd;
    public Download download;
    public History history;

    public AdRewardHandler(String mediaId, String seasonTitle, String seasonNumber, String seasonId,
            SharedPreferences preferences, AuthManager authManager, ApiProvider apiProvider,
            CreditsRepository repository, String title, String posterPath, TokenManager tokenManager,
            AnimeDetailsActivity activity, String backdropPath, Media media, String genre, String link) {
        this.mediaId = mediaId;
        this.seasonTitle = seasonTitle;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.preferences = preferences;
        this.authManager = authManager;
        this.apiProvider = apiProvider;
        this.repository = repository;
        this.title = title;
        this.posterPath = posterPath;
        this.tokenManager = tokenManager;
        this.activity = activity;
        // context is the activity itself, so dialogs, toasts and intents started through it belong
        // to this details page.
        this.context = activity;
        this.backdropPath = backdropPath;
        this.media = media;
        this.genre = genre;
        this.link = link;
        // The AdMob ad starts loading as soon as the adapter exists, so it can be ready by the
        // first tap.
        loadRewardedAd();
    }

    /** Loads the AdMob rewarded ad shown before an episode when the settings name AdMob. */
    public void loadRewardedAd() {
        // Returns early when an ad is already held, so no second load starts, or when the
        // settings' rewarded network differs from the network named by the admob string resource.
        if (admobAd != null || !context.getString(R.string.admob).equals(apiProvider.getSettings().getRewardedAdNetwork())) {
            return;
        }
        // The callback runs only on a successful load and stores the ad; a failed load leaves
        // admobAd null, so a later call tries again.
        app.ads2.RewardedAds.loadAdMob(context, apiProvider.getSettings(), ad -> admobAd = ad);
    }

    /**
     * Starts the player on an episode's chosen source; with the settings' player choice on, the
     * player sheet offers it to VLC and MX Player first (PlayerOptionClickListener).
     */
    public void handleSelection(SeasonDetail episode, String link, StreamSource source) {
        // Any player-choice mode other than 1 goes straight to the built-in player as a
        // non-premium play (0).
        if (apiProvider.getSettings().getPlayerChoiceMode() != 1) {
            play(episode, link, 0);
            return;
        }
        // The sheet's row factory: rows 0 and 1 get a PlayerOptionClickListener, row 3 plays in
        // the built-in player and dismisses the sheet, and any other row, 2 included, gets no
        // listener.
        app.ads2.AppUtils.showPlayerSheet(context, (sheet, row) -> row < 2 ? new PlayerOptionClickListener(this, link, episode, sheet, row)
                : row == 3 ? view -> { play(episode, link, 0); sheet.dismiss(); } : null);
    }

    /** Starts the player on an episode's chosen source as a premium play. */
    public void playStreamPremium(SeasonDetail episode, String link, StreamSource source) {
        // Differs from the play handleSelection starts only in passing premium as 1.
        play(episode, link, 1);
    }

    /** Starts the player on an episode's link. */
    public void play(SeasonDetail episode, String link, int premium) {
        Intent intent = AnimeDetailsActivity.playerIntent(context);
        // Packs the whole episode context into one media object under the easyplex_media_key
        // extra. The shown title joins the anime title and the episode name with " : ", so Foo and
        // Bar give "Foo : Bar". A null episode number stays null, and indexOf gives -1 when the
        // episode is not in the current list.
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(mediaId, null, null, "anime",
                title + " : " + episode.getName(), link, episode.getStillPath(), null,
                episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber()),
                seasonNumber, String.valueOf(episode.getTmdbId()), seasonId, episode.getName(),
                seasonTitle, episodes.indexOf(episode), String.valueOf(episode.getId()), premium, episode.getHls(), null, null,
                posterPath, 0, 0, genre, title, 0.0f));
        context.startActivity(intent);
    }

    /** Downloads the episode's first download link (or its first video) once its ad, if any, was watched. */
    public static void startDownload(AdRewardHandler handler, SeasonDetail episode, int position) {
        // Uses the download list when it has entries, else falls back to the streaming videos, so
        // an episode with no download links still downloads its first video.
        List<StreamSource> sources = episode.getDownloads() != null && !episode.getDownloads().isEmpty()
                ? episode.getDownloads() : episode.getVideos();
        // When neither list has an entry, the download_disabled toast shows and nothing is
        // enqueued.
        if (sources == null || sources.isEmpty()) {
            Toast.makeText(handler.context, R.string.download_disabled, Toast.LENGTH_SHORT).show();
            return;
        }
        // The name is both the notification title and the file name: title Foo and episode Bar
        // give Foo - Bar.mp4 in the public Downloads folder.
        String name = handler.title + " - " + episode.getName();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(sources.get(0).getLink()))
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + ".mp4");
        ((DownloadManager) handler.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    @Override
    public int getItemCount() {
        // A null episodes list shows as an empty list rather than failing.
        return episodes == null ? 0 : episodes.size();
    }

    @Override
    public AdRewardOwner onCreateViewHolder(ViewGroup parent, int viewType) {
        AnimeEpisodeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_anime_episode, parent, false);
        return new AdRewardOwner(this, binding);
    }

    @Override
    public void onBindViewHolder(AdRewardOwner holder, int position) {
        SeasonDetail episode = episodes.get(position);
        // Rows read as number, dash, name; episode 3 named Bar shows as "3 - Bar".
        holder.binding.title.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.binding.overview.setText(episode.getOverview());
        holder.itemView.setOnClickListener(new MiniPlayerClickListener(holder, episode, position, 0));
        // Returning true consumes the long press, so no ordinary click fires after it.
        holder.itemView.setOnLongClickListener(view -> {
            new MiniPlayerClickListener(holder, episode, position, 2).onClick(view);
            return true;
        });
    }

    /** An episode's row. */
    public static class AdRewardOwner extends RecyclerView.ViewHolder {
        public static int CLASS_INIT;
        public final AdRewardHandler handler;
        public final AnimeEpisodeItemBinding binding;

        public AdRewardOwner(AdRewardHandler handler, AnimeEpisodeItemBinding binding) {
            super(binding.getRoot());
            this.handler = handler;
            this.binding = binding;
        }

        /** True when the user has to watch a rewarded ad first: rewarded ads are on and the user is not premium. */
        public boolean needsRewardedAd() {
            // A null premium flag counts as not premium, so only an explicit 1 lets the user skip
            // the ad.
            Integer premium = handler.authManager.getUserInfo().getPremium();
            return handler.apiProvider.getSettings().getRewardedAds() == 1 && (premium == null || premium != 1);
        }

        /** Offers the rewarded ad that unlocks the episode; play is true for playing, false for downloading. */
        public void offerRewardedAd(SeasonDetail episode, int position, boolean play) {
            // One dialog serves both play and download; the RewardAdClickListener built for it
            // carries the play flag that decides which one follows.
            app.ads2.DialogHelper.showWatchToUnlock(handler.context, dialog -> new RewardAdClickListener(this, episode, position, play, dialog));
        }

        /** The row's play: after the rewarded ad where the settings ask for one. */
        public void onEpisodeClick(SeasonDetail episode, int position) {
            if (needsRewardedAd()) {
                offerRewardedAd(episode, position, true);
            } else {
                playEpisode(episode, position);
            }
        }

        /** The row's download: after the rewarded ad where the settings ask for one. */
        public void downloadEpisode(SeasonDetail episode, int position) {
            if (needsRewardedAd()) {
                offerRewardedAd(episode, position, false);
            } else {
                startDownload(handler, episode, position);
            }
        }

        /** Plays the episode: its only server at once, else the server the user picks. */
        public void playEpisode(SeasonDetail episode, int position) {
            List<StreamSource> videos = episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                Toast.makeText(handler.context, R.string.no_stream, Toast.LENGTH_SHORT).show();
                return;
            }
            // With exactly one server no picker is shown; with several, the picked index selects
            // both the link and its source.
            if (videos.size() == 1) {
                onSelected(episode, position, videos.get(0).getLink(), videos.get(0));
                return;
            }
            app.ads2.DialogHelper.showServers(handler.context, videos, (dialog, which) -> onSelected(episode, position, videos.get(which).getLink(), videos.get(which)));
        }

        /** Plays the chosen server's link; a hosted link is first resolved into its qualities. */
        public void onSelected(SeasonDetail episode, int position, String link, StreamSource source) {
            // A source marked 1 for supported hosts is not played as is. CastHelper resolves its
            // link, and QualityPickerCallback receives the result along with the source's index in
            // the episode's videos.
            if (source.getSupportedHosts() == 1) {
                CastHelper castHelper = new CastHelper(handler.context);
                // The callback is attached before resolve is called, so the resolved result has
                // somewhere to go.
                castHelper.callback = new QualityPickerCallback(this, episode, episode.getVideos().indexOf(source));
                castHelper.resolve(link);
                return;
            }
            playStream(episode, position, link, source);
        }

        /** Starts the player on the episode's link. */
        public void playStream(SeasonDetail episode, int position, String link, StreamSource source) {
            // Hands off to the adapter's handleSelection, which chooses between the built-in
            // player and the player sheet; the position is not passed on.
            handler.handleSelection(episode, link, source);
        }
    }
}
