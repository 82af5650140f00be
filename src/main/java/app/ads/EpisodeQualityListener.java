/*
 * Receives the quality options resolved for a stream link picked in EpisodeAdapter. When isEpisode
 * is true, the option labels fill a cancellable dialog whose choice goes to QualityChoiceListener.
 * Otherwise the first option is played at once through the player activity, with season, media id,
 * title, episode number and provider read from its player controller. Both branches reach the
 * context and callback through the holder's adapter.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.api.CastHelper;
import app.stream.StreamLink;
import playback.MediaIntentFactory;
import app.controller.PlayerArgs;
import quality.QualityOption;

public class EpisodeQualityListener implements CastHelper.MediaItemBinderInner {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final StreamLink episode;

    public EpisodeQualityListener(EpisodeAdapter.EpisodeViewHolder viewHolder, StreamLink episodes) {
        this.holder = viewHolder;
        this.episode = episodes;

    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> event, final boolean isEpisode) {
        if (isEpisode) {
            if (event != null) {
                // Labels are copied in list order, so the index the dialog reports matches the
                // index into event.
                CharSequence[] stringLinks = new CharSequence[event.size()];
                for (int i = 0; i < event.size(); i++) {
                    QualityOption streamLin = event.get(i);
                    stringLinks[i] = streamLin.label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                builder.setItems(stringLinks, new QualityChoiceListener(this,event,episode));


                builder.show();
            } else {
                // A null option list only shows a short toast, and no dialog opens.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            final String season = ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSeason();
            final String season1 = ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaId();
            final String provider = ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTitle();




            final String mediaId = String.valueOf(((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getEpisodeNumber());

            final String title = ((PlayerArgs) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getProvider();
            // The first option's url is used without asking, and the link's getHls() value is
            // passed along. The result is kept in sourceData before it is played.
            holder.adapter.sourceData = MediaIntentFactory.create(season, null, provider, season1, title, event.get(0).url,
                    mediaId, null, null, null, null, null, null, null, null, null, null, episode.getHls(), null,null, null, 0, 0, null, null, 0.0f);

            ((EasyPlexMainPlayer) holder.adapter.context).playMediaModel(holder.adapter.sourceData);

            ((EasyPlexMainPlayer) holder.adapter.callback).setSourceSelected(true);
        }

    }

    @Override
    public void onError() {
        // Any failure only shows a toast, and nothing is played.
        Toast.makeText(holder.adapter.context,"Error",Toast.LENGTH_SHORT).show();
    }
}
