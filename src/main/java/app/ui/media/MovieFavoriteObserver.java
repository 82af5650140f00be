/*
 * Turns a tap on a source row into playback. At tap time it looks up the link of the chosen video
 * in the first episode of the first season. It then builds a media model from that link and the
 * episode fields captured at construction, and stores the model on the shared task. It starts the
 * player activity with the model and the Media, then hides the dialog. Only the link is read when
 * the tap happens; every other episode value is fixed when the listener is built.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaFileGroup;
import model.SeasonDetail;
import model.StreamSource;
import playback.MediaIntentFactory;

/** The built-in player row of a featured series' source sheet: plays the chosen source. */
public final class MovieFavoriteObserver implements View.OnClickListener {
    public final BaseTask.MediaAdapterHolder holder;
    public final Media media;
    public final String server;
    public final String type;
    public final String title;
    public final int position;
    public final String stillPath;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String episodeTmdbId;
    public final String seasonId;
    public final String episodeName;
    public final String seasonsNumber;
    public final String episodeId;
    public final int hls;
    public final String posterPath;
    public final Integer hasRecap;
    public final Integer skipRecapStartIn;
    public final float voteAverage;
    public final Dialog dialog;

    public MovieFavoriteObserver(BaseTask.MediaAdapterHolder holder, Media media, String server, String type, String title, int position,
            String stillPath, Integer episodeNumber, String seasonNumber, String episodeTmdbId, String seasonId, String episodeName,
            String seasonsNumber, String episodeId, int hls, String posterPath, Integer hasRecap, Integer skipRecapStartIn,
            float voteAverage, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.server = server;
        this.type = type;
        this.title = title;
        this.position = position;
        this.stillPath = stillPath;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.episodeTmdbId = episodeTmdbId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonsNumber = seasonsNumber;
        this.episodeId = episodeId;
        this.hls = hls;
        this.posterPath = posterPath;
        this.hasRecap = hasRecap;
        this.skipRecapStartIn = skipRecapStartIn;
        this.voteAverage = voteAverage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Always reads season 0 and episode 0; position indexes that episode's videos, so a
        // position past the end of its video list throws IndexOutOfBoundsException.
        SeasonDetail episode = ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0);
        String link = ((StreamSource) episode.getVideos().get(position)).getLink();
        // A null hasRecap or skipRecapStartIn is passed as 0, and the genre comes from the task
        // rather than the Media. The new model overwrites whatever holder.task.mediaModel held
        // before.
        holder.task.mediaModel = MediaIntentFactory.create(media.getId(), null, server, type, title, link, stillPath, null, episodeNumber,
                seasonNumber, episodeTmdbId, seasonId, episodeName, seasonsNumber, null, episodeId, media.getPremium(), hls, null,
                media.getExternalId(), posterPath, hasRecap != null ? hasRecap : 0, skipRecapStartIn != null ? skipRecapStartIn : 0,
                holder.task.genre, media.getTitle(), voteAverage);
        // The player gets the same model under "easyplex_media_key" and the Media under "movie".
        holder.task.context.startActivity(new Intent(holder.task.context, EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", holder.task.mediaModel).putExtra("movie", media));
        // The dialog is only hidden, not dismissed, so it stays attached and can be shown again.
        dialog.hide();
    }
}
