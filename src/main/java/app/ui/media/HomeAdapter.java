/*
 * Extends the latest-episodes row with a play button and an open button on each card, reusing the
 * parent's binding and its card tap. Play is handled by EpisodeClickListener, which ends in one of
 * the holder's show methods or in playEpisode. playEpisode sends hosted links through CastHelper;
 * otherwise it starts the player directly or shows the player sheet, depending on the settings'
 * player choice mode. Open loads the show's details on the io scheduler and hands them to an
 * observer on the main thread.
 */
package app.ui.media;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.lanbevel.R;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ads2.AppUtils;
import app.ads2.RewardedAds;
import app.api.CastHelper;
import app.databinding.RowItemChoosedBinding;
import app.stream.StreamLink;
import auth.AuthManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiProvider;
import repository.CreditsRepository;

/**
 * The Home page's row of new episodes. A tap on a card opens the episode's screen (as the row of
 * latest episodes it extends does); its Play runs EpisodeClickListener's gate (the ad page, the
 * rewarded unlock of the settings' network or the premium dialog) and then plays the episode; its
 * other button opens the page of the episode's series or anime.
 */
public class HomeAdapter extends LatestEpisodesAdapter {
    /** The ad page's countdown, replaced by each new one. */
    public CountDownTimer countdownTimer;
    /** The rewarded ads shown before an episode when the settings name AppLovin or StartApp. */
    public MaxRewardedAd applovinAd;
    public final StartAppAd startAppAd;

    /**
     * The AppLovin ad is loaded only when the context is an Activity, so from any other context
     * applovinAd stays null. The repository is set here because the parent constructor does not
     * take one.
     */
    public HomeAdapter(Context context, ApiProvider prefs, AuthManager authManager, CreditsRepository repository) {
        super(context, prefs, authManager);
        this.repository = repository;
        this.startAppAd = new StartAppAd(context);
        if (context instanceof Activity) {
            this.applovinAd = RewardedAds.loadAppLovin((Activity) context, prefs.getSettings());
        }
    }

    @NonNull
    @Override
    public HomeAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Always creates a HomeAdapterHolder, which onBindViewHolder relies on when it casts the
        // holder.
        return new HomeAdapterHolder((RowItemChoosedBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.row_item_choosed, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // The parent first binds the title, badge, poster and card tap; the two buttons are then
        // wired on top.
        super.onBindViewHolder(holder, position);
        LatestEpisodes episode = items.get(position);
        HomeAdapterHolder row = (HomeAdapterHolder) holder;
        row.binding.play.setOnClickListener(new EpisodeClickListener(row, episode, position));
        row.binding.open.setOnClickListener(v -> row.openShow(episode));
        // Both buttons are made visible on every bind, so a recycled view always ends up showing
        // them.
        row.binding.play.setVisibility(View.VISIBLE);
        row.binding.open.setVisibility(View.VISIBLE);
    }

    public class HomeAdapterHolder extends EpisodeViewHolder {
        public static final int CLASS_INIT = 0;
        public static final int initMarker = 0;
        public final HomeAdapter outer = HomeAdapter.this;

        public HomeAdapterHolder(RowItemChoosedBinding binding) {
            super(binding);
        }

        /** Opens the page of the episode's anime, or of its series. */
        public void openShow(LatestEpisodes episode) {
            // The show id is turned into text. A type of anime loads the anime; any other type,
            // including null, loads a series.
            String show = String.valueOf(episode.getShowId());
            if ("anime".equals(episode.getType())) {
                outer.repository.getAnime(show).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver2(this));
            } else {
                outer.repository.getSerie(show).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ValleVoObserver3(this));
            }
        }

        /**
         * Plays the episode's first source; where the settings ask for the player sheet, VLC, MX
         * Player and Web Video Caster (QualityClickListener) are offered beside the built-in player.
         * A supported host's link is resolved first, and the picked quality is played.
         */
        public void playEpisode(LatestEpisodes episode, int position) {
            StreamLink video = episode.getVideos() != null && !episode.getVideos().isEmpty() ? episode.getVideos().get(0) : null;
            // Only the first video is considered, and only a supported-host value of exactly 1
            // takes the resolver path; an episode without videos skips it.
            if (video != null && video.getSupportedHosts() == 1) {
                // A hosted link is resolved into its qualities first (QualityCallback).
                CastHelper resolver = new CastHelper(outer.context);
                resolver.callback = new QualityCallback(this, episode);
                resolver.resolve(video.getLink());
                return;
            }
            // Any player choice mode other than 1 plays the first source at once, without a sheet.
            if (outer.appSettings.getSettings().getPlayerChoiceMode() != 1) {
                EpisodeDialogHelper.startPlayer(outer.context, episode);
                return;
            }
            // Without videos, the episode's own link is the one offered in the sheet.
            String link = video != null ? video.getLink() : episode.getLink();
            // The sheet asks for one listener per row. Rows 0 to 2 get a QualityClickListener with
            // the row index; every later row, for example row 3, starts the built-in player on the
            // same first source and hides the sheet.
            AppUtils.showPlayerSheet(outer.context, (sheet, row) -> row < 3 ? new QualityClickListener(this, link, episode, sheet, row) : v -> {
                EpisodeDialogHelper.startPlayer(outer.context, episode);
                sheet.hide();
            });
        }

        /** Appnext's rewarded video: once closed the episode plays; an error is told in a toast. */
        public void showAppNext(LatestEpisodes episode, int position) {
            // The placement id is read from the settings on each call, and every press builds a
            // new ad object.
            RewardedVideo video = new RewardedVideo(outer.context, outer.prefs.getSettings().getAppnextPlacementId());
            video.setOnAdClickedCallback(AdClickHandler.HOME);
            // The click callback is the shared AdClickHandler.HOME, while close and error get
            // handlers bound to this holder, so the episode and its position travel with them.
            video.setOnAdClosedCallback(new AdCloseHandler(this, episode, position));
            video.setOnAdErrorCallback(new AdErrorListener(this));
            video.loadAd();
            video.showAd();
        }

        /** These networks have no listener of this row: the episode plays without their ad. */
        public void showVungle(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void showIronsource(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void showUnityAds(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void showAdmob(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void showFacebook(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }
    }
}
