/*
 * Handles the quality list for a link supplied by the caller rather than one read from the media.
 * With isAbr set, the labels fill a cancelable dialog whose selection goes to
 * StreamOptionClickListener with the media, link, list and index. Otherwise a media model is built
 * from the link and the first quality's URL, stored on the player and played.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads3.StreamOptionClickListener;
import app.api.CastHelper;
import app.controller.PlayerArgs;
import playback.MediaIntentFactory;
import quality.QualityOption;

/**
 * on Click For Stream Quality Options
 */

public class StreamQualityListener implements CastHelper.MediaItemBinderInner {

    public final Media media;
    public final String link;
    /**
     * Passed to StreamOptionClickListener and also as an argument of the media model.
     */
    public final int qualityIndex;
    public final EasyPlexMainPlayer player;


    public StreamQualityListener(EasyPlexMainPlayer player, Media media, String link, int qualityIndex) {
        this.player = player;
        this.media = media;
        this.link = link;
        this.qualityIndex = qualityIndex;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOption, boolean isAbr) {

        if (isAbr) {
            //Show the Options
            if (qualityOption != null) {
                // Labels keep list order, so dialog item i corresponds to qualityOption.get(i).
                CharSequence[] items = new CharSequence[qualityOption.size()];
                for (int i = 0; i < qualityOption.size(); i++) {
                    QualityOption current = qualityOption.get(i);
                    items[i] = current.label;

                }

                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new StreamOptionClickListener(this,media, link, qualityOption, qualityIndex));
                builder.show();

            } else {
                // Under isAbr, a null list only shows a short toast and nothing plays.
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Requires a non-null list with at least one entry. The link given at construction is
            // used directly, and the state and extra come from the PlayerArgs controller.
            player.mediaModel = MediaIntentFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()), link, "0", media.getTitle(), qualityOption.get(0).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, qualityIndex, null, media.getExternalId(), media.getPosterPath(), ((PlayerArgs) player.getPlayerController()).currentMediaState.get(),((PlayerArgs) player.getPlayerController()).currentMediaExtra.get(), player.mediaExtra, null, media.getVoteAverage());
            player.playMediaModel(player.mediaModel);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
