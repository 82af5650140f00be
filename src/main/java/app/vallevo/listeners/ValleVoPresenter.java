/*
 * RecyclerView adapter for a season's episodes. Each bound row shows its episode, sends both
 * buttons to EpisodeActionClickListener, and asks the backend for the resume point, which is
 * delivered to ResumeProgressObserver on the main thread. Playback and downloads end in the
 * presenter's play and download methods: play builds a MediaIntentFactory key for
 * AppUtils.playInApp, and download enqueues a request with the system DownloadManager. The row
 * holder picks the route to them: a rewarded unlock, an immediate play for a single server or a
 * server dialog, then an embed page, host resolution or direct play according to the source's
 * flags.
 */
package app.vallevo.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanbevel.R;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import android.app.DownloadManager;
import android.net.Uri;

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads2.DialogHelper;
import com.lanbevel.data.local.entity.Download;
import com.lanbevel.data.local.entity.History;
import model.StreamSource;
import playback.MediaIntentFactory;
import repository.FavoritesManager;

import app.ads2.AppUtils;
import app.ads2.RewardedAds;
import app.ads3.RewardAdClickListener;
import app.api.CastHelper;
import app.databinding.RowEpisodeBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import auth.AuthManager;
import auth.TokenManager;
import model.SeasonDetail;
import network.ApiProvider;
import repository.CreditsRepository;

/** The episode list of the season picked on a series page. */
public class ValleVoPresenter extends RecyclerView.Adapter<ValleVoPresenter.EpisodeAdRewardOwner> {
    public final String serieId;
    public final String seasonImage;
    public final String seasonId;
    public final String currentSeason;
    public final CreditsRepository mediaRepository;
    public final ApiProvider settingsManager;
    public final AuthManager authManager;
    public final String serieName;
    public final String posterPath;
    public final SharedPreferences preferences;
    public final Context context;
    public final String backdropPath;
    public final TokenManager tokenManager;
    /** Keeps the episode downloads on the device. */
    public final CreditsRepository downloadRepository;
    /**
     * A null list counts as empty; play looks the episode up in it with indexOf, so it must be set
     * before anything plays.
     */
    public List<SeasonDetail> episodeList;
    /**
     * Passed unchanged into the player key.
     */
    public int premiumMode;
    /**
     * Set only by loadInterstitial's callback, so it stays null until an ad arrives.
     */
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    public MaxRewardedAd applovinAd;
    /**
     * Filled asynchronously by the constructor's load when AdMob is the configured rewarded
     * network; null otherwise or until the load completes.
     */
    public RewardedAd admobAd;
    /** The episode download and the watch-history row waiting to be stored. */
    public Download download;
    public History history;

    public final FavoritesManager favoritesManager;
    /** The page's pre-roll ads, skipped for the downloads of premium users. */
    public final ImaAdsLoader adsManager;

    public ValleVoPresenter(String serieId, String seasonImage, String seasonId, String currentSeason,
                            CreditsRepository mediaRepository, FavoritesManager favoritesManager,
                            ApiProvider settingsManager, AuthManager authManager,
                            String serieName, String posterPath, SharedPreferences preferences, Context context,
                            String backdropPath, CreditsRepository downloadRepository, TokenManager tokenManager,
                            ImaAdsLoader adsManager) {
        this.downloadRepository = downloadRepository;
        this.serieId = serieId;
        this.seasonImage = seasonImage;
        this.seasonId = seasonId;
        this.currentSeason = currentSeason;
        this.mediaRepository = mediaRepository;
        this.favoritesManager = favoritesManager;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.serieName = serieName;
        this.posterPath = posterPath;
        this.preferences = preferences;
        this.context = context;
        this.backdropPath = backdropPath;
        this.tokenManager = tokenManager;
        this.adsManager = adsManager;
        // Created once per adapter and shared by every row's loadRewardedAd, so each row's call
        // replaces its video listener.
        this.startAppAd = new StartAppAd(context);
        // The AdMob ad an episode's unlock shows (RewardAdClickListener) when the settings name AdMob.
        if (context.getString(R.string.admob).equals(settingsManager.getSettings().getRewardedAdNetwork())) {
            // The lambda stores the ad from the load callback, so admobAd is still null when the
            // constructor returns.
            RewardedAds.loadAdMob(context, settingsManager.getSettings(), ad -> admobAd = ad);
        }
    }

    /** Plays the episode as its row's Play does (a row made for it serves the server choice); without a source, the no-stream dialog. */
    public static void openEpisode(ValleVoPresenter presenter, SeasonDetail episode, int position) {
        // The throwaway FrameLayout only supplies an inflation context; the new holder is never
        // attached to the RecyclerView.
        presenter.onCreateViewHolder(new android.widget.FrameLayout(presenter.context), 0).playEpisode(episode, position);
    }

    /** Hands the episode's first download source (or, without one, its first video) to the system's download manager. */
    public static void startDownload(ValleVoPresenter presenter, SeasonDetail episode, int position) {
        // The download list takes priority: for example, an episode with no downloads but two
        // videos hands over the first video's link.
        List<StreamSource> sources = episode.getDownloads() != null && !episode.getDownloads().isEmpty()
                ? episode.getDownloads() : episode.getVideos();
        // When both lists are null or empty, the no-stream dialog is shown and nothing is
        // enqueued.
        if (sources == null || sources.isEmpty()) {
            DialogHelper.showNoStreamEpisode(presenter.context);
            return;
        }
        presenter.download(episode, sources.get(0).getLink());
    }

    void play(SeasonDetail episode, String link) {
        // Nullable episode fields get defaults before the key is built: a missing episode number
        // becomes null, a missing recap flag or skip start becomes 0, and a missing vote becomes
        // 0. The number and the vote are parsed from text, so a non-numeric value throws
        // NumberFormatException here. The index passed is the episode's position in episodeList,
        // or -1 if it is not there.
        MediaIntentFactory key = MediaIntentFactory.create(serieId, null, episode.getName(), "1", serieName, link,
                backdropPath, null, episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber()),
                currentSeason, String.valueOf(episode.getTmdbId()), seasonId, episode.getName(), currentSeason, episodeList.indexOf(episode),
                String.valueOf(episode.getId()), premiumMode, episode.getHls(), null, null, posterPath,
                episode.getHasRecap() == null ? 0 : episode.getHasRecap(),
                episode.getSkipRecapStartIn() == null ? 0 : episode.getSkipRecapStartIn(), null, serieName,
                episode.getVoteAverage() == null ? 0 : Float.parseFloat(episode.getVoteAverage()));
        AppUtils.playInApp(context, key, null);
    }

    void download(SeasonDetail episode, String link) {
        // DownloadManager.Request accepts only http and https URIs and throws
        // IllegalArgumentException for any other scheme; the notification shows during the
        // download and after it completes.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link))
                .setTitle(serieName + " : " + episode.getName())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /** Plays the episode source picked in the source list. */
    public void handleSelection(SeasonDetail episode, String streamUrl, StreamSource source) {
        // Goes straight to play, without the embed and supported-host checks that onSelected
        // makes.
        play(episode, streamUrl);
    }

    /** Loads the next interstitial for the configured AdMob unit. */
    public void loadInterstitial() {
        // The callback only stores a loaded ad; a failed load leaves interstitialAd as it was.
        InterstitialAd.load(context, settingsManager.getSettings().getAdUnitIdInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Treating a null list as empty lets the adapter exist before the episodes arrive.
        return episodeList == null ? 0 : episodeList.size();
    }

    @Override
    public EpisodeAdRewardOwner onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; every row uses
        // the same layout, whatever viewType is.
        return new EpisodeAdRewardOwner(this, new RowEpisodeBinding(null,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_episode, parent, false)));
    }

    @Override
    public void onBindViewHolder(EpisodeAdRewardOwner holder, int position) {
        SeasonDetail episode = episodeList.get(position);
        holder.binding.episodeNumber.setText(episode.getEpisodeNumber());
        holder.binding.episodeTitle.setText(episode.getName());
        holder.binding.episodeOverview.setText(episode.getOverview());
        AppUtils.loadImage(context, holder.binding.episodeImage, episode.getStillPath());
        // Both buttons share one listener class; the last argument picks the action, 0 for the
        // action button and 1 for the download button.
        holder.binding.actionButton.setOnClickListener(new EpisodeActionClickListener(holder, episode, position, 0));
        holder.binding.downloadButton.setOnClickListener(new EpisodeActionClickListener(holder, episode, position, 1));
        // Where this device stopped the episode, as the backend keeps it: the row's bar and time left.
        mediaRepository.api.getResume(String.valueOf(episode.getId()), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResumeProgressObserver(holder, episode));
    }

    /** An episode row; its buttons play, download or open the episode's mini dialog. */
    public static class EpisodeAdRewardOwner extends RecyclerView.ViewHolder {
        /**
         * The single view type; onCreateViewHolder does not branch on viewType.
         */
        public static final int VIEW_TYPE = 0;
        public final ValleVoPresenter presenter;
        public final RowEpisodeBinding binding;

        public EpisodeAdRewardOwner(ValleVoPresenter presenter, RowEpisodeBinding binding) {
            super(binding.getRoot());
            this.presenter = presenter;
            this.binding = binding;
        }

        /**
         * The row's Play: where the settings ask for rewarded ads, a free viewer first watches the
         * settings' network's ad (RewardAdClickListener), whose reward plays the episode.
         */
        public void onEpisodeClick(SeasonDetail episode, int position) {
            // A null premium value counts as not premium.
            Integer premium = presenter.authManager.getUserInfo().getPremium();
            // Plays at once when rewarded ads are set to anything but 1 or the user is premium;
            // for example, rewarded ads 1 with premium 0 leads to the unlock dialog.
            if (presenter.settingsManager.getSettings().getRewardedAds() != 1 || premium != null && premium == 1) {
                playEpisode(episode, position);
                return;
            }
            // The unlock dialog builds a RewardAdClickListener for itself, carrying this row, the
            // episode and its position.
            DialogHelper.showWatchToUnlock(presenter.context, dialog -> new RewardAdClickListener(this, episode, position, true, dialog));
        }

        /** Plays the episode (the row's Play once unlocked): its only server at once, else the server the user picks. */
        public void playEpisode(SeasonDetail episode, int position) {
            List<StreamSource> videos = episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamEpisode(presenter.context);
                return;
            }
            // A single server skips the picker; with several, the picked index "which" is read
            // from the same videos list.
            if (videos.size() == 1) {
                onSelected(episode, position, videos.get(0).getLink(), videos.get(0));
                return;
            }
            DialogHelper.showServers(presenter.context, videos, (dialog, which) -> onSelected(episode, position, videos.get(which).getLink(), videos.get(which)));
        }

        /** The rewarded video before the episode's action; the reward runs it (EpisodeVideoRewardListener). */
        public void loadRewardedAd(SeasonDetail episode, int position, boolean fromDialog) {
            // The shared StartAppAd holds one video listener, so the most recent row's call
            // decides which episode the reward runs.
            presenter.startAppAd.setVideoListener(new EpisodeVideoRewardListener(this, fromDialog, episode, position, 0));
            presenter.startAppAd.showAd();
        }

        public void onRewardEarned(SeasonDetail episode, int position) {
            // Goes through the static openEpisode, which builds a fresh holder rather than reusing
            // this one.
            openEpisode(presenter, episode, position);
        }

        public void downloadFromLink(SeasonDetail episode, int position, String link, StreamSource source) {
            presenter.download(episode, link);
        }

        public void playStream(SeasonDetail episode, int position, String link, StreamSource source) {
            presenter.play(episode, link);
        }

        /**
         * Opens the server picked in the episode's source list: an embedded link on the embed page, a
         * supported host's link once resolved into its qualities (QualitySelectCallback), else in the player.
         */
        public void onSelected(SeasonDetail episode, int position, String link, StreamSource source) {
            // The flags are checked in order, so a source with both embed and supported-host set
            // opens the embed page.
            if (source.getEmbed() == 1) {
                presenter.context.startActivity(new Intent(presenter.context, EmbedActivity.class).putExtra("link", link));
            } else if (source.getSupportedHosts() == 1) {
                // Each pick gets a new CastHelper; its callback receives the source's index in the
                // episode's videos, not the row position.
                CastHelper castHelper = new CastHelper(presenter.context);
                castHelper.callback = new QualitySelectCallback(this, episode, episode.getVideos().indexOf(source));
                castHelper.resolve(link);
            } else {
                playStream(episode, position, link, source);
            }
        }
    }
}
