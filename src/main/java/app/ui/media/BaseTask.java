package app.ui.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Series;

import app.databinding.ItemFeaturedBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.CreditsRepository;

import auth.AuthManager;
import network.ApiProvider;
import playback.MediaIntentFactory;

/**
 * The Home page's featured carousel: what its cards share (the settings, the account, the rewarded
 * ad and the ad page's countdown) and the card that plays a loaded title.
 */
public class BaseTask {
    public final Context context;
    public final SharedPreferences prefs;
    public final ApiProvider settingsProvider;
    public final AuthManager userSession;
    public MaxRewardedAd rewardedAd;
    public CountDownTimer countDownTimer;
    /** True while the ad page's countdown has its page loaded. */
    public boolean busy;
    /** The backend and the local database; the watchlist and the stream loads go through them too. */
    public CreditsRepository creditsRepository;
    public CreditsRepository authRepository;
    public CreditsRepository streamRepository;
    /** Whether the card's title is on the account's watchlist, as the backend last said. */
    public boolean isFavorite;
    /** The series or anime a watchlist toggle writes to the local database. */
    public Series series;
    public Animes anime;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseTask(Context context, SharedPreferences prefs, ApiProvider settingsProvider, AuthManager userSession) {
        this.context = context;
        this.prefs = prefs;
        this.settingsProvider = settingsProvider;
        this.userSession = userSession;
    }

    /** One featured card. */
    public class MediaAdapterHolder extends RecyclerView.ViewHolder {
        public final BaseTask task = BaseTask.this;
        public ItemFeaturedBinding binding;

        public MediaAdapterHolder(View itemView) {
            super(itemView);
        }

        public MediaAdapterHolder(ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Unlocks the title with a rewarded ad; the ad's listener plays it by its type once watched. */
        public static void showRewardedAd(MediaAdapterHolder holder, Media media, String type) {
            BaseTask task = holder.task;
            if (task.rewardedAd == null) {
                task.rewardedAd = MaxRewardedAd.getInstance(task.settingsProvider.getSettings().getApplovinRewardUnitId(), (Activity) task.context);
            }
            task.rewardedAd.setListener(new RewardedAdMediaListener(holder, type, media));
            if (task.rewardedAd.isReady()) {
                task.rewardedAd.showAd();
            } else {
                task.rewardedAd.loadAd();
            }
        }

        public void onLoadMovie(Media media) {
            play(media, "0", media.getVideos());
        }

        public void onLoadSerie(Media media) {
            play(media, "1", media.getVideos());
        }

        public void onLoadStream(Media media) {
            play(media, "streaming", task.settingsProvider.getSettings().getUseAltVideos() == 1 ? media.getAltVideos() : media.getVideos());
        }

        public void onLoadAnime(Media media) {
            String link = media.getFileGroups().get(0).getFiles().get(0).getVideos().get(0).getLink();
            start(media, "anime", link, 0);
        }

        private void play(Media media, String type, java.util.List<app.stream.StreamLink> videos) {
            start(media, type, videos.get(0).getLink(), videos.get(0).getHls());
        }

        /** Hands the title and its first link to the built-in player. */
        private void start(Media media, String type, String link, int hls) {
            Intent intent = new Intent().setClassName(task.context, "com.lanbevel.ui.player.activities.EasyPlexMainPlayer");
            intent.putExtra("easyplex_media_key", MediaIntentFactory.create(media.getId(), null, null, type, media.getTitle(), link,
                    media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), hls, null, null,
                    media.getPosterPath(), 0, 0, null, null, 0.0f));
            task.context.startActivity(intent);
        }
    }
}
