/*
 * Receives the quality list for a movie's stream and either lets the user choose among the
 * qualities or starts playback straight away. With isAbr set, the labels fill a cancelable dialog
 * whose choice goes to QualityChoiceListener along with the media and stream index. Otherwise a
 * media model is built from the stream at qualityIndex and the first quality's URL, stored on the
 * player and played.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads3.QualityChoiceListener;
import app.api.CastHelper;
import app.controller.PlayerArgs;
import playback.MediaIntentFactory;
import quality.QualityOption;
import app.stream.StreamLink;

/**
 * on Click Listener Quality Options
 */
public class MediaQualityListener implements CastHelper.MediaItemBinderInner {
    public final Media media;
    /**
     * Index into media.getVideos() of the stream whose link and HLS value are used.
     */
    public final int qualityIndex;
    public final EasyPlexMainPlayer player;


    public MediaQualityListener(EasyPlexMainPlayer player, Media media, int qualityIndex) {
        this.player = player;
        this.media = media;
        this.qualityIndex = qualityIndex;
    }

    /**
     * Lets the user pick a quality, or plays the first one directly
     *
     * @param qualityOption : the available qualities
     * @param isAbr         : whether the user picks the quality
     */
    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOption, boolean isAbr) {
        if (isAbr) {
            //Show the Options
            if (qualityOption != null) {
                // Labels keep the list order, so dialog item i maps to qualityOption.get(i).
                CharSequence[] items = new CharSequence[qualityOption.size()];
                for (int i = 0; i < qualityOption.size(); i++) {
                    QualityOption current = qualityOption.get(i);
                    items[i] = current.label;

                }

                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new QualityChoiceListener(this, media, qualityIndex, qualityOption));
                builder.show();

            } else {
                // Under isAbr, a null list only shows a short toast and nothing plays.
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Expects a non-null list with at least one entry and a StreamLink at qualityIndex in
            // the media's videos. The movie id fills both id arguments, and the current state and
            // extra come from the PlayerArgs controller.
            player.mediaModel = MediaIntentFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()), ((StreamLink) media.getVideos().get(qualityIndex)).getLink(), "0", media.getTitle(), qualityOption.get(0).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, ((StreamLink) media.getVideos().get(qualityIndex)).getHls(), null, media.getExternalId(), media.getPosterPath(), ((PlayerArgs) player.getPlayerController()).currentMediaState.get(), ((PlayerArgs) player.getPlayerController()).currentMediaExtra.get(), player.mediaExtra, null, media.getVoteAverage());
            player.playMediaModel(player.mediaModel);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
