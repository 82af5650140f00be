/*
 * Base adapter for a row of watch-history entries that a subclass draws. It supplies the item
 * count, the conversion of a History into the LatestEpisodes that the episode listeners take, and
 * the player start they all end in. Every play method of the item class goes through playDirect to
 * startPlayer, which picks the episode's first source or else its own link. Deleting first asks in
 * an AlertDialog, then stores the chosen entry in the shared history field and runs
 * HistoryDeleteTask on the io scheduler.
 */
package app.ui.media;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.model.episode.LatestEpisodes;

import java.util.List;

import app.databinding.RowItemChoosedBinding;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiProvider;
import playback.MediaIntentFactory;
import repository.CreditsRepository;

/**
 * The Home page's continue-watching row as the episode listeners know it: the titles of the watch
 * history, each read as an episode; a long press offers to delete an entry from the history on the
 * device. The row is drawn by SourcePlayerController, which extends it.
 */
public abstract class EpisodeDialogHelper extends RecyclerView.Adapter<EpisodeDialogHelper.EpisodeDialogItem> {
    public final Context context;
    /** The screen the row's dialogs and pages open from. */
    public final Context activity;
    public final CreditsRepository repository;
    /** The backend's settings (the quality mode of an episode's sources). */
    public ApiProvider prefs;
    public List<History> items;
    /** The entry a delete acts on. */
    public History history;
    /** Where a chosen anime's and series' details are loaded from. */
    public final CreditsRepository animeRepository;
    public final CreditsRepository serieRepository;

    /**
     * The one context fills both context and activity, and the one repository fills all three
     * repository fields, so anime and series lookups use the same store.
     */
    public EpisodeDialogHelper(Context context, CreditsRepository repository) {
        this.context = context;
        this.activity = context;
        this.repository = repository;
        this.animeRepository = repository;
        this.serieRepository = repository;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the row can be drawn before items are set.
        return items != null ? items.size() : 0;
    }

    /** The entry as the episode listeners read it: its title, type, episode, premium flag and the link it played. */
    public static LatestEpisodes episodeOf(History entry) {
        // Converts through a JSON tree: the entry is serialized, its keys are adjusted to what
        // LatestEpisodes expects, and the tree is parsed back, so only keys that match
        // LatestEpisodes' serialized names carry over.
        Gson gson = new Gson();
        JsonObject episode = gson.toJsonTree(entry).getAsJsonObject();
        episode.addProperty("name", entry.title);
        // The entry's own id is copied to show_id before id may be overwritten. For an entry with
        // id 10 and episodeId 55, show_id becomes 10 and id becomes 55; without an episodeId, both
        // stay 10.
        episode.add("show_id", episode.get("id"));
        if (entry.episodeId != null) {
            episode.addProperty("id", entry.episodeId);
        }
        // videos always exists, holding one object with the played link, or none when link is
        // null, so the one-argument startPlayer falls back to the episode's own link.
        JsonArray videos = new JsonArray();
        if (entry.link != null) {
            JsonObject video = new JsonObject();
            video.addProperty("link", entry.link);
            videos.add(video);
        }
        episode.add("videos", videos);
        return gson.fromJson(episode, LatestEpisodes.class);
    }

    /** Starts the built-in player on an episode's link. */
    public static void startPlayer(Context context, LatestEpisodes episode, String link, int hls) {
        Intent intent = new Intent().setClassName(context, "com.lanbevel.ui.player.activities.EasyPlexMainPlayer");
        // An absent episode number is passed on as null rather than converted.
        Integer number = episode.getEpisodeNumber() != null ? Integer.valueOf(episode.getEpisodeNumber()) : null;
        // A type of serie is sent to the player as 1, and any other type passes through unchanged.
        // The episode id fills both id slots, and the name is reused as title, episode name and
        // the last title slot.
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(String.valueOf(episode.getShowId()), null, null,
                "serie".equals(episode.getType()) ? "1" : episode.getType(),
                episode.getName(), link, episode.getBackdropPath(), null, number, episode.getSeasonNumber(), String.valueOf(episode.getId()),
                null, episode.getName(), episode.getSeasonNumber(), null, String.valueOf(episode.getId()), episode.getPremium(), hls, null, null,
                episode.getPosterPath(), 0, 0, null, episode.getName(), 0.0f));
        context.startActivity(intent);
    }

    /** Plays the episode's first source, or its own link when it lists none. */
    public static void startPlayer(Context context, LatestEpisodes episode) {
        // Only the first video counts, together with its own hls flag; the fallback plays the
        // episode's link with hls 0.
        if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
            startPlayer(context, episode, episode.getVideos().get(0).getLink(), episode.getVideos().get(0).getHls());
        } else {
            startPlayer(context, episode, episode.getLink(), 0);
        }
    }

    public class EpisodeDialogItem extends RecyclerView.ViewHolder {
        public final RowItemChoosedBinding binding;
        public static final int STATE = 0;
        public static final int initMarker = 0;
        /**
         * Lets the static helpers reach the adapter that this item belongs to.
         */
        public final EpisodeDialogHelper outer = EpisodeDialogHelper.this;

        public EpisodeDialogItem(RowItemChoosedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays an episode whose sources have been loaded on its first source. */
        public static void playDirect(EpisodeDialogItem item, LatestEpisodes episode) {
            startPlayer(item.outer.activity, episode);
        }

        public static void playLink(EpisodeDialogItem item, LatestEpisodes episode, String link) {
            startPlayer(item.outer.activity, episode, link, 0);
        }

        /** Plays a series' episode once the ad before it has closed. */
        public void loadSerieEpisode(LatestEpisodes episode, int position) {
            playDirect(this, episode);
        }

        public void loadAnimeEpisode(LatestEpisodes episode) {
            playDirect(this, episode);
        }

        /** Plays an episode once the rewarded ad before it has been watched. */
        public void playSerieEpisode(LatestEpisodes episode, int position) {
            playDirect(this, episode);
        }

        public void playEpisode(LatestEpisodes episode) {
            playDirect(this, episode);
        }

        /** Plays the episode the rewarded ad was watched for. */
        public void onEpisodeClick(LatestEpisodes episode, String seasonNumber, int position) {
            playDirect(this, episode);
        }

        /** Asks first; the entry is deleted off the main thread, and the row follows the history. */
        public void confirmDelete(History entry) {
            new AlertDialog.Builder(outer.context)
                    .setMessage(outer.context.getString(R.string.delete_from_history, entry.getTitle()))
                    .setPositiveButton(R.string.delete, (dialog, which) -> {
                        outer.history = entry;
                        // The delete runs on the io scheduler with no handler attached to its
                        // result, so nothing on the screen waits for it.
                        Completable.fromAction(new HistoryDeleteTask(this, 0)).subscribeOn(Schedulers.io()).subscribe();
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
