package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import app.databinding.AnimeEpisodeItemBinding;
import auth.AuthManager;
import auth.TokenManager;
import model.SeasonDetail;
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
    public List<SeasonDetail> episodes;
    public StartAppAd startAppAd;
    public InterstitialAd interstitialAd;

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
        this.context = activity;
        this.backdropPath = backdropPath;
        this.media = media;
        this.genre = genre;
        this.link = link;
    }

    @Override
    public int getItemCount() {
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
        holder.binding.title.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.binding.overview.setText(episode.getOverview());
    }

    /** An episode's row. */
    public static class AdRewardOwner extends RecyclerView.ViewHolder {
        public final AdRewardHandler handler;
        public final AnimeEpisodeItemBinding binding;

        public AdRewardOwner(AdRewardHandler handler, AnimeEpisodeItemBinding binding) {
            super(binding.getRoot());
            this.handler = handler;
            this.binding = binding;
        }
    }
}
