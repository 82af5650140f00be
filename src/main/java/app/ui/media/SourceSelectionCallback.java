/*
 * Receives the quality options CastHelper resolves for an episode. It either asks the user to pick
 * one or plays the first at once through the holder's startPlayer. QualitySelectionListener
 * handles the pick and gets this callback, the options and the episode. Failures only show a short
 * toast.
 */
package app.ui.media;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.data.model.episode.LatestEpisodes;

import app.api.CastHelper;
import app.ads3.QualitySelectionListener;
import quality.QualityOption;
import timber.log.Timber;

import java.util.ArrayList;

public class SourceSelectionCallback implements CastHelper.MediaItemBinderInner {
    public final LatestEpisodesAdapter.EpisodeViewHolder ownerAdapter;
    public final LatestEpisodes requestedItem;

    public SourceSelectionCallback(LatestEpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes media) {
        this.ownerAdapter = owner;
        this.requestedItem = media;
    }

    /**
     * With showDialog true, the labels fill a cancelable list dialog in the same order as options,
     * so a clicked position maps straight to an option. A null list shows a toast instead. With
     * showDialog false, the first option is played and its URL logged, so options must then hold
     * at least one entry.
     */
    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> options, boolean showDialog) {
        if (showDialog) {
            if (options != null) {
                CharSequence[] labels = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    labels[i] = options.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(ownerAdapter.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle("Select Source Quality");
                builder.setCancelable(true);

                DialogInterface.OnClickListener clickListener = new QualitySelectionListener(
                        this, options, requestedItem
                );

                builder.setItems(labels, clickListener);

                builder.show();
            } else {
                Toast.makeText(ownerAdapter.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // skip dialog
            ownerAdapter.startPlayer(requestedItem, options.get(0).url, 0);
            Timber.d("URL IS :" + options.get(0).url);
        }
    }

    /**
     * Reports a resolution failure with a short toast and starts nothing.
     */
    @Override
    public void onError() {
        Toast.makeText(ownerAdapter.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
