/*
 * Starts the built-in player on one quality of a resolved list when its row of the player sheet is
 * tapped. Only the media, the quality list, the chosen index and the sheet are kept. The episode's
 * details are read from the parent MovieQualitySelectCallback at click time, and the built play
 * model is stored on the shared BaseTask before the activity starts.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.MediaIntentFactory;
import quality.QualityOption;

/**
 * The built-in player row of the player sheet a featured series' quality opens: plays the chosen
 * quality with the episode that the resolver callback holds.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final MovieQualitySelectCallback parent;
    public final Media media;
    public final ArrayList qualities;
    public final int selectedIndex;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(MovieQualitySelectCallback parent, Media media, String sourceKey, String sourceUrl, String sourceName,
            ArrayList qualities, int selectedIndex, String subtitle, Integer seasonNumber, String serieName, String posterPath,
            String backdropPath, String overview, String releaseYear, String quality, int position, String language, Integer duration,
            Integer episodeNumber, float rating, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.qualities = qualities;
        this.selectedIndex = selectedIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MovieQualitySelectCallback p = parent;
        BaseTask task = p.handler.task;
        // The url comes from the QualityOption at selectedIndex, so the index must lie inside
        // qualities; a null hasRecap or skipRecapStartIn is passed as 0.
        task.mediaModel = MediaIntentFactory.create(media.getId(), null, p.server, p.type, p.title, ((QualityOption) qualities.get(selectedIndex)).url,
                p.stillPath, null, p.episodeNumber, p.seasonNumber, p.episodeTmdbId, p.seasonId, p.episodeName, p.seasonsNumber, null,
                p.episodeId, media.getPremium(), p.hls, null, media.getExternalId(), p.posterPath,
                p.hasRecap != null ? p.hasRecap : 0, p.skipRecapStartIn != null ? p.skipRecapStartIn : 0, task.genre, media.getTitle(), p.voteAverage);
        // The intent is built from the task's context rather than the tapped view's, and hide
        // keeps the dialog object for reuse where dismiss would end it.
        task.context.startActivity(new Intent(task.context, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", task.mediaModel).putExtra("movie", media));
        dialog.hide();
    }
}
