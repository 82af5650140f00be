/*
 * Receives CastHelper's resolved qualities for an episode's hosted link and resumes playback
 * through the view holder. With multiple qualities it shows a picker whose QualityChoiceListener
 * gets the full list; otherwise the first quality's URL goes straight to startPlayback.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;

import java.util.ArrayList;

import app.api.CastHelper;
import model.SeasonDetail;
import quality.QualityOption;

public class QualityPickerCallback implements CastHelper.MediaItemBinderInner {
    public final Context context;
    public final SeasonDetail episode;
    public final int position;
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public QualityPickerCallback(
            EpisodesAdapter.EpisodeViewHolder holder,
            Context context,
            SeasonDetail episode,
            int position
    ) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // When multiple qualities are flagged but the list is null, only a "NULL" toast is shown
        // and nothing plays.
        if (multipleQualities) {
            if (qualities != null) {
                // Label j corresponds to qualities index j, the index the dialog reports on a
                // pick.
                CharSequence[] sources = new CharSequence[qualities.size()];
                for (int j = 0; j < qualities.size(); j++) {
                    sources[j] = qualities.get(j).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(sources, new QualityChoiceListener(this, episode, qualities, position));
                builder.show();
                return;
            }
            else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The single-quality path reads index 0 without a null check, so the list must be non-null
        // and non-empty.
        holder.startPlayback(episode, qualities.get(0).url, position);
    }

    @Override
    public void onError() {
        // Nothing plays after this toast, and playEpisode has already hidden the panel and stopped
        // the previous stream.
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
