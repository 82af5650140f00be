/*
 * Receives the qualities CastHelper resolved for one stream link of an EpisodeAdapter2 row. When
 * tags is true, it lists the quality labels in a dialog and passes the choice to
 * QualityChoiceListener. When tags is false, it plays the first quality's URL at once, takes most
 * intent values from the player controller's current arguments, and marks a source as selected.
 * Everything goes through the holder's adapter, whose context must be the EasyPlexMainPlayer
 * activity.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.api.CastHelper;
import quality.QualityOption;
import com.lanbevel.R;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import app.controller.PlayerArgs;
import app.stream.StreamLink;
import playback.MediaIntentFactory;

import java.util.ArrayList;

public class QualityCallback implements CastHelper.MediaItemBinderInner {

    public final StreamLink episode;
    public final EpisodeAdapter2.EpisodeViewHolder holder;

    public QualityCallback(EpisodeAdapter2.EpisodeViewHolder holder, StreamLink episode) {
        this.holder = holder;
        this.episode = episode;

    }
    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean tags) {
        // tags chooses between letting the user pick a quality and playing the first one directly.
        if(tags) {
            if(qualityOptions != null) {
                // Labels keep the list's order, so the index the dialog reports matches an index
                // into qualityOptions.
                CharSequence[] rangeName = new CharSequence[qualityOptions.size()];
                for (int rangeIndex=0; rangeIndex<qualityOptions.size(); rangeIndex++) {
                    rangeName[rangeIndex] = qualityOptions.get(rangeIndex).label;
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                dialog.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                dialog.setCancelable(true);
                dialog.setItems(rangeName, new QualityChoiceListener(this, qualityOptions, episode));
                dialog.show();
            }else {
                // When tags is true but the list is null, this toast is shown and nothing plays.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }else {
            // The locals hold the controller's current media, going by the getters: tvShow holds
            // the media type, backdrop the server name, episodeNumber the poster and sourceName
            // the episode name.
            String mediaId = ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaId();
            String mediaTitle = ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaTitle();
            String tvShow = ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType();
            String backdrop = ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getServerName();
            String episodeNumber = String.valueOf(((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaPoster());
            String sourceName = ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getEpisodeName();
            // Only the first option's URL and this link's hls flag come from the callback.
            // qualityOptions.get(0) throws when the list is empty or null. Every other value is
            // copied from the controller, so the new stream keeps the current title's details.
            holder.adapter.streamInfo = MediaIntentFactory.create(
                    mediaId,
                    mediaTitle,
                    backdrop,
                    tvShow,
                    sourceName,
                    qualityOptions.get(0).url,
                    episodeNumber,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getBackdropPath(),
                    episode.getHls(),
                    null,
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getExternalId(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTvShowName(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).hasRecap.get(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).recapStartAt.get(),
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getGenreName(),
                    null,
                    ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).rating.get());
            ((EasyPlexMainPlayer) holder.adapter.context).playMediaModel(holder.adapter.streamInfo);
            ((EasyPlexMainPlayer) holder.adapter.activity).setSourceSelected(true);
        }
    }

    @Override
    public void onError() {
        // A resolve failure only shows a toast, and no playback starts.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
