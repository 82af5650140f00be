package app.ui.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.lanbevel.R;
import com.lanbevel.data.model.featureds.Featured;
import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Series;

import java.util.List;

import app.ads2.AppUtils;
import app.ads2.RewardedAds;
import app.databinding.ItemFeaturedBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.CreditsRepository;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lanbevel.ui.player.activities.EmbedActivity;

import app.api.CastHelper;
import app.stream.StreamLink;
import auth.AuthManager;
import model.SeasonDetail;
import network.ApiProvider;
import playback.MediaIntentFactory;

/**
 * The Home page's featured carousel: what its cards share (the settings, the account, the rewarded
 * ad and the ad page's countdown) and the card that plays a loaded title.
 */
public class BaseTask extends RecyclerView.Adapter<BaseTask.MediaAdapterHolder> {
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
    /** The player key of the title last started from a source sheet, and the extra it carries. */
    public MediaIntentFactory mediaModel;
    public String mediaExtra;
    /** The genre shown with a title a source sheet plays, and the link resolver it last used. */
    public String genre;
    public CastHelper castHelper;

    /** The featured titles, in the order of the backend's featured row. */
    public List<Media> medias;

    public BaseTask(Context context, SharedPreferences prefs, ApiProvider settingsProvider, AuthManager userSession) {
        this.context = context;
        this.prefs = prefs;
        this.settingsProvider = settingsProvider;
        this.userSession = userSession;
        if (context instanceof Activity) {
            rewardedAd = RewardedAds.loadAppLovin((Activity) context, settingsProvider.getSettings());
        }
    }

    @NonNull
    @Override
    public MediaAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaAdapterHolder(ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaAdapterHolder holder, int position) {
        holder.bind(medias.get(position));
    }

    @Override
    public int getItemCount() {
        return medias != null ? medias.size() : 0;
    }

    /** One featured card. */
    public class MediaAdapterHolder extends RecyclerView.ViewHolder {
        public final BaseTask task = BaseTask.this;
        public ItemFeaturedBinding binding;

        public MediaAdapterHolder(ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The card of a featured title: a tap opens its page, Play plays it behind its gate, the
         * trailer opens its preview; a series or an anime has its My List toggle, a custom link its
         * button. A title of the card is loaded again before each of these.
         */
        public void bind(Media media) {
            Featured featured = new Featured(media);
            String type = String.valueOf(media.getType());
            binding.title.setText(media.getTitle());
            AppUtils.loadImage(task.context, binding.poster, media.getPosterPath());
            boolean listed = type.equals("serie") || type.equals("anime");
            binding.favoriteImage.setVisibility(listed ? View.VISIBLE : View.GONE);
            binding.trailer.setVisibility(media.getPreviewUrl() == null || media.getPreviewUrl().isEmpty() ? View.GONE : View.VISIBLE);
            binding.link.setVisibility(featured.getCustomLink() == null || featured.getCustomLink().isEmpty() ? View.GONE : View.VISIBLE);
            binding.link.setOnClickListener(new FeaturedActionClickListener(this, featured, 4));
            String id = media.getId();
            switch (type) {
                case "serie":
                    binding.detailsLayout.setOnClickListener(new FeaturedActionClickListener(this, featured, 5));
                    binding.play.setOnClickListener(new FeaturedActionClickListener(this, featured, 5));
                    binding.trailer.setOnClickListener(v -> load(task.creditsRepository.getSerie(id), new TrailerObserver(this)));
                    binding.favoriteImage.setOnClickListener(new FeaturedActionClickListener(this, featured, 2));
                    binding.favoriteImage.setImageResource(task.creditsRepository.isSerieFavorite(featured.getId()) ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                    break;
                case "anime":
                    binding.detailsLayout.setOnClickListener(v -> load(task.creditsRepository.getAnime(id), new AnimeOpenObserver(this)));
                    binding.play.setOnClickListener(new FeaturedActionClickListener(this, featured, 3));
                    binding.trailer.setOnClickListener(v -> load(task.creditsRepository.getAnime(id), new TrailerSelectObserver(this)));
                    binding.favoriteImage.setOnClickListener(new FeaturedActionClickListener(this, featured, 6));
                    binding.favoriteImage.setImageResource(task.creditsRepository.isAnimeFavorite(featured.getId()) ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                    break;
                case "streaming":
                    binding.detailsLayout.setOnClickListener(v -> load(task.streamRepository.getStream(id), new StreamingDetailsObserver(this)));
                    binding.play.setOnClickListener(new FeaturedActionClickListener(this, featured, 7));
                    break;
                default:
                    binding.detailsLayout.setOnClickListener(new FeaturedActionClickListener(this, featured, 0));
                    binding.play.setOnClickListener(new FeaturedActionClickListener(this, featured, 1));
                    binding.trailer.setOnClickListener(v -> load(task.creditsRepository.api.getMovie(id, task.settingsProvider.getSettings().apiKey), new TrailerClickObserver(this)));
            }
        }

        /** Loads the card's title off the main thread and hands it to the observer on it. */
        private void load(Observable<Media> title, Observer observer) {
            title.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }

        /**
         * Unlocks the title with a rewarded ad, Appodeal's when the settings name it, else AppLovin's;
         * the ad's listener plays it by its type once watched.
         */
        public static void showRewardedAd(MediaAdapterHolder holder, Media media, String type) {
            BaseTask task = holder.task;
            if ("Appodeal".equals(task.settingsProvider.getSettings().getRewardedAdNetwork())) {
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(holder, type, media));
                Appodeal.show((Activity) task.context, Appodeal.REWARDED_VIDEO);
                return;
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

        /** An embedded source opens in the web page player. */
        public void playLink(String link) {
            task.context.startActivity(new Intent(task.context, EmbedActivity.class).putExtra("link", link));
        }

        /** A live stream's source in the built-in player. */
        public void playStream(Media media, String link, int hls, StreamLink source) {
            start(media, "streaming", link, hls);
        }

        public void playStream(Media media, int position, String link) {
            start(media, "streaming", link, 0);
        }

        /** Plays a link on the connected cast device. */
        public void castLink(Media media, String link) {
            castEpisode(null, CastContext.getSharedInstance(task.context).getSessionManager().getCurrentCastSession(), link, media);
        }

        public void castEpisode(SeasonDetail episode, CastSession session, String link, Media media) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, episode != null ? episode.getName() : media.getTitle());
            MediaInfo info = new MediaInfo.Builder(link).setMetadata(metadata).build();
            session.getRemoteMediaClient().queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(info).build()}, 0, 0, null);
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
