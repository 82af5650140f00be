/*
 * Callback for a stream link whose host was resolved from the episode list: it either shows a
 * dialog of quality labels or, when no dialog is asked for, rebuilds the current playback request
 * with the first quality's URL and plays it. Apart from the URL and the link's HLS flag, the
 * request's values are copied from the player activity's controller, so the new stream keeps the
 * current title, episode, season and artwork. The holder gives access to the adapter's context,
 * player and selectedStream.
 */
package app.ads;

import android.widget.Toast;


import com.lanbevel.R;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.api.CastHelper;
import app.stream.StreamLink;
import app.controller.PlayerArgs;
import playback.MediaIntentFactory;
import quality.QualityOption;
import androidx.appcompat.app.AlertDialog;

public class QualityDialogListener implements CastHelper.MediaItemBinderInner {
    public final ListItemAdapter.ListItemViewHolder holder;
    public final StreamLink media;

    public QualityDialogListener(ListItemAdapter.ListItemViewHolder holder, StreamLink media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean shouldShowDialog) {
        // With the dialog flag, each option's label becomes a row and QualityChoiceListener
        // receives this callback, the whole list and the link; a null list only shows a toast.
        if (shouldShowDialog) {
            if (qualityOptions != null) {
                QualityChoiceListener qualitySelectionListener = new QualityChoiceListener(this, qualityOptions, media);
                CharSequence[] array = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    array[i] = qualityOptions.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                String string = holder.adapter.context.getString(R.string.select_qualities);
                builder.setTitle(string);
                builder.setCancelable(true);
                builder.setItems(array, qualitySelectionListener);
                builder.show();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the dialog, index 0 is read, so the list must hold at least one option. The
            // context must be EasyPlexMainPlayer with a PlayerArgs controller, or the casts throw
            // ClassCastException. After playing, the player is told the stream changed.
            holder.adapter.selectedStream = MediaIntentFactory.create(
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaId(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubtitle(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getServer(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTitle(),
                    qualityOptions.get(0).url,
                    String.valueOf(((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getStillPath()),
                    null,
                    null,
                    null,
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getEpisodeId(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getEpisodeTmdbId(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSeasonId(),
                    null,
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).seasonNumber.get(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getEpisodeId(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPremium(),
                    media.getHls(),
                    null,
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getImdbExternalId(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPosterPath(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).hasRecap.get(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).skipRecapStartIn.get(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaGenre(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getBackdropPath(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).voteAverage.get()
            );
            ((EasyPlexMainPlayer) holder.adapter.context).playMediaModel(holder.adapter.selectedStream);
            ((EasyPlexMainPlayer) holder.adapter.player).onStreamChanged(true);
        }
    }

    @Override
    public void onError() {
        // A resolution failure only shows a short toast; nothing is played from here.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
