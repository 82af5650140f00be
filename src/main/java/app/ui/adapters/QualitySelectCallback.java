/*
 * Receives CastHelper's resolved qualities for a supported-host link when external downloaders are
 * enabled, and leads to the downloader chooser rather than straight to the in-app download. With a
 * selection step, it shows the labels in an AlertDialog and passes the choice to
 * QualitySelectionListener. Without one, it opens showDownloadOptions for the first quality's URL.
 * Errors and a null list only show a short toast.
 */
package app.ui.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;

import java.util.ArrayList;

import app.ads3.QualitySelectionListener;
import app.api.CastHelper;
import quality.QualityOption;
import app.stream.StreamLink;

public class QualitySelectCallback implements CastHelper.MediaItemBinderInner {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final StreamLink item;

    public QualitySelectCallback(DownloadAdapter.DownloadViewHolder downloadViewHolder, StreamLink streamLink) {
        this.holder = downloadViewHolder;
        this.item = streamLink;
    }

    @Override
    public void onQualitiesLoaded(final ArrayList<QualityOption> qualities, boolean showSelection) {
        if (showSelection) {
            if (qualities != null) {
                // There is one label per quality, in list order, so the dialog's item index
                // matches the QualityOption index.
                final CharSequence[] qualityLabels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityLabels[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(holder.getOuter().context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.getOuter().context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                DialogInterface.OnClickListener listener = new QualitySelectionListener(this, item, qualities);

                builder.setItems(qualityLabels, listener);

                builder.show();


            } else {
                Toast.makeText(holder.getOuter().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Needs at least one quality, since it reads index 0.
            DownloadAdapter.DownloadViewHolder.showDownloadOptions(holder, item, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.getOuter().context, "Error", Toast.LENGTH_SHORT).show();
    }

}
