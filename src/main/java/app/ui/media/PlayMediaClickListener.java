/*
 * Click handler that starts the player for one anime episode chosen in a dialog. It copies the
 * episode's details at construction. On click it builds a media model through MediaIntentFactory,
 * stores it on the task, sends it with the Media to EasyPlexMainPlayer and hides the dialog.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaFileGroup;
import playback.MediaIntentFactory;
import model.SeasonDetail;

public final class PlayMediaClickListener implements View.OnClickListener {
    public final BaseTask.MediaAdapterHolder holder;
    public final Media media;
    /**
     * Index into the episode list of the Media's first media group, and it must be in range when
     * the click happens.
     */
    public final int episodeIndex;
    public final String seasonId;
    public final String seasonName;
    /**
     * episodeNumber, seasonIndex and episodeCount are boxed Integers and go to the factory
     * unchanged.
     */
    public final Integer episodeNumber;
    public final String episodeTitle;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String videoLink;
    public final String externalId;
    public final String server;
    public final Integer seasonIndex;
    public final Integer episodeCount;
    public final float voteAverage;
    public final Dialog dialog;

    @Override
    public final void onClick(View view2) {
        final BaseTask.MediaAdapterHolder holder = this.holder;
        final Media media = this.media;
        final int episodeIndex = this.episodeIndex;
        final String seasonId = this.seasonId;
                final String seasonName = this.seasonName;
                        final Integer episodeNumber = this.episodeNumber;
                                final String episodeTitle = this.episodeTitle;
                                        final String posterPath = this.posterPath;
                                                final String backdropPath = this.backdropPath;
                                                        final String overview = this.overview;
                                                                final String videoLink = this.videoLink;
                                                                        final String externalId = this.externalId;
                                                                                final String server = this.server;
                                                                                        final Integer seasonIndex = this.seasonIndex;
        final Integer episodeCount = this.episodeCount;
        final float voteAverage = this.voteAverage;
        final Dialog dialog = this.dialog;
        // The episode id, name and HLS value all come from the episode at episodeIndex in group 0,
        // looked up three times. An empty group list or an out-of-range index throws before the
        // player starts. The type is fixed to "anime", several slots are null, and the title comes
        // from media.getTitle() at click time.
        holder.task.mediaModel = MediaIntentFactory.create(media.getId(), null, String.valueOf(((SeasonDetail) ((MediaFileGroup) media.getMediaGroups().get(0)).getEpisodes().get(episodeIndex)).getId()), "anime", seasonId, ((SeasonDetail) ((MediaFileGroup) media.getMediaGroups().get(0)).getEpisodes().get(episodeIndex)).getName(), seasonName, null, episodeNumber, episodeTitle, posterPath, backdropPath, overview, videoLink, null, externalId, media.getPremium(), ((SeasonDetail) ((MediaFileGroup) media.getMediaGroups().get(0)).getEpisodes().get(episodeIndex)).getHls(), null, null, server, seasonIndex, episodeCount, holder.task.mediaExtra, media.getTitle(), voteAverage);
        final Intent intent = new Intent(holder.task.context, EasyPlexMainPlayer.class);
        // The same model is also kept on task.mediaModel, so the task holds the last model built
        // here.
        intent.putExtra("easyplex_media_key", holder.task.mediaModel);
        intent.putExtra("movie", media);
        holder.task.context.startActivity(intent);
        // The dialog is hidden after startActivity, and only if building the model succeeded.
        dialog.hide();


    }

    /**
     * Values are stored as given and read only on click, so changes made to the Media object in
     * between show up in the model.
     */
    public PlayMediaClickListener(BaseTask.MediaAdapterHolder holder, Media media, int episodeIndex, String mediaName, String seasonId,
            String seasonName, Integer episodeNumber, String episodeTitle, String posterPath, String backdropPath,
            String overview, String videoLink, String externalId, String server, Integer seasonIndex,
            Integer episodeCount, float voteAverage, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.episodeNumber = episodeNumber;
        this.episodeTitle = episodeTitle;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.videoLink = videoLink;
        this.externalId = externalId;
        this.server = server;
        this.seasonIndex = seasonIndex;
        this.episodeCount = episodeCount;
        this.voteAverage = voteAverage;
        this.dialog = dialog;
    }
}
