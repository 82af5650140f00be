package app.vallevo.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanbevel.R;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.RowEpisodeBinding;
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
    public List<SeasonDetail> episodeList;
    public int premiumMode;
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    public MaxRewardedAd applovinAd;
    public RewardedAd admobAd;

    public ValleVoPresenter(String serieId, String seasonImage, String seasonId, String currentSeason,
                            CreditsRepository mediaRepository, ApiProvider settingsManager, AuthManager authManager,
                            String serieName, String posterPath, SharedPreferences preferences, Context context,
                            String backdropPath, TokenManager tokenManager) {
        this.serieId = serieId;
        this.seasonImage = seasonImage;
        this.seasonId = seasonId;
        this.currentSeason = currentSeason;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.serieName = serieName;
        this.posterPath = posterPath;
        this.preferences = preferences;
        this.context = context;
        this.backdropPath = backdropPath;
        this.tokenManager = tokenManager;
    }

    @Override
    public int getItemCount() {
        return episodeList == null ? 0 : episodeList.size();
    }

    @Override
    public EpisodeAdRewardOwner onCreateViewHolder(ViewGroup parent, int viewType) {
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
    }

    /** An episode row; its buttons play, download or open the episode's mini dialog. */
    public static class EpisodeAdRewardOwner extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ValleVoPresenter presenter;
        public final RowEpisodeBinding binding;

        public EpisodeAdRewardOwner(ValleVoPresenter presenter, RowEpisodeBinding binding) {
            super(binding.getRoot());
            this.presenter = presenter;
            this.binding = binding;
        }
    }
}
