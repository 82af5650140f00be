/*
 * Binds a list of LatestEpisodes to cards and holds what the play gate needs: settings, account,
 * repository and history entry. A card tap opens EpisodeDetailsActivity, or, with an active cast
 * session, runs EpisodeClickListener at once. The holder's play paths end either in
 * EpisodeDialogHelper.startPlayer or, when a cast session is connected, in the device's queue
 * through CastMenuItemListener. unlockEpisode shows a rewarded ad whose listener resumes the play,
 * and the Provider fields at the end read the account and settings afresh each time they are
 * asked.
 */
package app.ui.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import app.ads2.AppUtils;
import app.ads3.CastSessionHelper;
import app.databinding.RowItemChoosedBinding;
import auth.AuthManager;
import network.ApiProvider;
import repository.CreditsRepository;

/**
 * A row of the latest episodes of series and animes; a tap opens the episode's screen. Its holder
 * carries EpisodeClickListener's gate, which plays an episode, unlocks it with a rewarded ad or
 * asks for a subscription.
 */
public class LatestEpisodesAdapter extends RecyclerView.Adapter<LatestEpisodesAdapter.EpisodeViewHolder> {
    public final Context context;
    /** The backend's settings. */
    public final ApiProvider prefs;
    /** The signed-in account, asked for its premium status and refreshed before a premium play. */
    public final AuthManager apiProvider;
    public final AuthManager sessionManager;
    /** The settings handed to the outside players. */
    public final ApiProvider appSettings;
    /** The genre of the episode last handed to a player. */
    public String genreName;
    public List<LatestEpisodes> items;
    /** The local database and the watch-history entry that MultiCallback writes to it. */
    public CreditsRepository repository;
    public History history;

    /**
     * One ApiProvider fills both prefs and appSettings, and one AuthManager fills both apiProvider
     * and sessionManager; repository is left unset here for a subclass to fill.
     */
    public LatestEpisodesAdapter(Context context, ApiProvider prefs, AuthManager authManager) {
        this.context = context;
        this.prefs = prefs;
        this.apiProvider = authManager;
        this.sessionManager = authManager;
        this.appSettings = prefs;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeViewHolder((RowItemChoosedBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.row_item_choosed, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so binding only happens once items has been set.
        LatestEpisodes episode = items.get(position);
        holder.binding.title.setText(episode.getName());
        // The premium badge shows only for a premium value of exactly 1; null or any other value
        // hides it.
        holder.binding.badge.setVisibility(episode.getPremium() != null && episode.getPremium() == 1 ? View.VISIBLE : View.GONE);
        AppUtils.loadImage(context, holder.binding.poster, episode.getPosterPath());
        // A new episode opens its own screen, which counts down to it and plays it behind the gate;
        // with a cast session, the row's own gate offers it to the device's queue.
        holder.binding.card.setOnClickListener(v -> {
            // The session is looked up at tap time rather than at bind, so a session started after
            // binding still counts.
            if (CastSessionHelper.getCastSession(context) != null) {
                new EpisodeClickListener(holder, episode, position).onClick(v);
            } else {
                context.startActivity(new Intent(context, EpisodeDetailsActivity.class).putExtra("movie", episode));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final LatestEpisodesAdapter outer = LatestEpisodesAdapter.this;
        public final RowItemChoosedBinding binding;

        public EpisodeViewHolder(RowItemChoosedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * playLink and openDefaultPlayer make the same call: both start the built-in player with
         * hls 0.
         */
        public static void playLink(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            EpisodeDialogHelper.startPlayer(holder.outer.context, episode, link, 0);
        }

        public static void openDefaultPlayer(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            EpisodeDialogHelper.startPlayer(holder.outer.context, episode, link, 0);
        }

        /** Plays the link on the connected cast device. */
        public static void openCastPlayer(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            // Needs a current cast session, since getCurrentCastSession is dereferenced directly.
            // The remote queue is loaded with this single item, starting at index 0 with repeat
            // mode 0.
            CastContext.getSharedInstance(holder.outer.context).getSessionManager().getCurrentCastSession().getRemoteMediaClient()
                    .queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(castInfo(episode, link)).build()}, 0, 0, null);
        }

        private static MediaInfo castInfo(LatestEpisodes episode, String link) {
            // Only the title is set, the item is typed as a movie even for episodes, and the link
            // serves as the content id with no content type given.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            return new MediaInfo.Builder(link).setMetadata(metadata).build();
        }

        public void startPlayer(LatestEpisodes episode, String link, int hls) {
            EpisodeDialogHelper.startPlayer(outer.context, episode, link, hls);
        }

        /**
         * An anime's episode; with a cast session, its popup menu puts it in the device's queue (play
         * now, play next or add to queue).
         */
        public void playEpisode(LatestEpisodes episode) {
            CastSession session = CastSessionHelper.getCastSession(outer.context);
            // Both no session and a session that exists but is not connected lead to local play.
            if (session == null || !session.isConnected()) {
                EpisodeDialogHelper.startPlayer(outer.context, episode);
                return;
            }
            PopupMenu menu = new PopupMenu(outer.context, binding.card);
            menu.inflate(R.menu.popup_add_to_queue);
            // The menu items act on the episode's own link, not its first video, and they use the
            // remote client captured at this moment.
            menu.setOnMenuItemClickListener(new CastMenuItemListener(this, castInfo(episode, episode.getLink()), session.getRemoteMediaClient(), 0));
            menu.show();
        }

        /** A series' episode at its place in the row, as playEpisode. */
        public void playSerieEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode);
        }

        /**
         * Shows the rewarded ad of the network the settings name; its listener plays the episode
         * ("serie" or "anime") once the ad has been shown.
         */
        public void unlockEpisode(LatestEpisodes episode, int position, String type) {
            // Only the exact network name Appodeal takes the Appodeal path; any other value,
            // including null, falls through to StartApp.
            if ("Appodeal".equals(outer.prefs.getSettings().getRewardedAdNetwork())) {
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener3(this, type, episode, position));
                // The context is cast to Activity, so this path requires the adapter to have been
                // created from an Activity.
                Appodeal.show((Activity) outer.context, Appodeal.REWARDED_VIDEO);
            } else {
                // A fresh StartAppAd is made for each unlock; the listener carries the type,
                // episode and position so the play can resume after the ad.
                new StartAppAd(outer.context).showAd(new EpisodeAdListener(this, type, episode, position));
            }
        }
    }

    /** The titles of the stream page DataObserver received last. */
    public List<com.lanbevel.data.local.entity.Media> responseData;

    /** The account, the session refresh and the settings as ActionClickListener's gate asks them. */
    public final javax.inject.Provider<settings.SubscriptionStatus> authManager = () -> LatestEpisodesAdapter.this.apiProvider.getUser();
    public final javax.inject.Provider<settings.SubscriptionStatus> tokenManager = () -> LatestEpisodesAdapter.this.sessionManager.getUserInfo();
    public final javax.inject.Provider<com.lanbevel.data.model.settings.Settings> settingsManager = () -> LatestEpisodesAdapter.this.prefs.getSettings();
    /** The countdown of the web-page ad shown before an episode. */
    public android.os.CountDownTimer countDownTimer;
}
