/*
 * Receives the quality options loaded for an episode. It either lets the user pick one in a dialog
 * or plays the first option directly through the row holder's playLink. Context comes from
 * presenter.outer, and a load error shows a short toast.
 */
package app.ui.media;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

import app.api.CastHelper;

import app.ads3.QualitySelectionListener;

public class QualityCallback implements CastHelper.MediaItemBinderInner {
    public final LatestEpisodesAdapter.EpisodeViewHolder presenter;
    public final LatestEpisodes episodes;

    public QualityCallback(LatestEpisodesAdapter.EpisodeViewHolder presenter, LatestEpisodes episodes) {
        this.presenter = presenter;
        this.episodes = episodes;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean qualityMode) {
        // In quality mode, each option's label becomes one dialog item in list order. A tapped
        // index therefore points at the same QualityOption.
        if (qualityMode) {
            if (qualities != null) {
                CharSequence[] streams = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    streams[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(presenter.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(presenter.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The selection listener gets this callback, the episode and the full list, so it
                // can resolve the tapped index.
                builder.setItems(streams, new QualitySelectionListener(this, episodes, qualities));
                builder.show();
            } else {
                // A null list in quality mode only shows a toast and plays nothing.
                Toast.makeText(presenter.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without quality mode the first option plays. A null or empty list throws here.
            final String str = qualities.get(0).url;
            LatestEpisodesAdapter.EpisodeViewHolder.playLink(presenter, this.episodes, str);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(presenter.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
