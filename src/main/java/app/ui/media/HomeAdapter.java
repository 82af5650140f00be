package app.ui.media;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.model.episode.LatestEpisodes;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.RowItemChoosedBinding;
import auth.AuthManager;
import network.ApiProvider;
import repository.CreditsRepository;

/**
 * The Home page's row of new episodes. A tap runs EpisodeClickListener's gate (the ad page, the
 * rewarded unlock or the premium dialog) and then plays the episode.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeAdapterHolder> {
    public final Context context;
    /** The backend's settings (also handed to the external players). */
    public final ApiProvider prefs;
    public final ApiProvider appSettings;
    public final AuthManager apiProvider;
    public final AuthManager sessionManager;
    public final CreditsRepository repository;
    /** The watch-history entry that MultiCallback writes to the device. */
    public History history;
    /** The ad page's countdown, replaced by each new one. */
    public CountDownTimer countdownTimer;
    public List<LatestEpisodes> items;

    public HomeAdapter(Context context, ApiProvider prefs, AuthManager authManager, CreditsRepository repository) {
        this.context = context;
        this.prefs = prefs;
        this.appSettings = prefs;
        this.apiProvider = authManager;
        this.sessionManager = authManager;
        this.repository = repository;
        this.startAppAd = new com.startapp.sdk.adsbase.StartAppAd(context);
        if (context instanceof android.app.Activity) {
            this.applovinAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance(
                    prefs.getSettings().getApplovinRewardUnitId(), (android.app.Activity) context);
        }
    }

    @NonNull
    @Override
    public HomeAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeAdapterHolder((RowItemChoosedBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.row_item_choosed, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapterHolder holder, int position) {
        LatestEpisodes episode = items.get(position);
        holder.binding.title.setText(episode.getName());
        holder.binding.badge.setVisibility(episode.getPremium() != null && episode.getPremium() == 1 ? View.VISIBLE : View.GONE);
        AppUtils.loadImage(context, holder.binding.poster, episode.getPosterPath());
        holder.binding.card.setOnClickListener(new EpisodeClickListener(holder, episode, position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class HomeAdapterHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public static final int initMarker = 0;
        public final HomeAdapter outer = HomeAdapter.this;
        public final RowItemChoosedBinding binding;

        public HomeAdapterHolder(RowItemChoosedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void playEpisode(LatestEpisodes episode, int position) {
            EpisodeDialogHelper.startPlayer(outer.context, episode);
        }

        /** The rewarded ads of these networks: their stand-ins show nothing, so the episode plays. */
        public void showVungle(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void showIronsource(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void showAppNext(LatestEpisodes episode, int position) {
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

    /** The rewarded ads shown before an episode when the settings name AppLovin or StartApp. */
    public com.applovin.mediation.ads.MaxRewardedAd applovinAd;
    public com.startapp.sdk.adsbase.StartAppAd startAppAd;
}
