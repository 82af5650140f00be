/*
 * Reacts to the result of a quality lookup for one Media. When multipleQualities is set, it shows
 * a cancellable dialog listing the option labels and leaves the choice to a
 * QualitySelectionListener. Otherwise it uses the first option directly: it casts the option when
 * a connected cast session exists and plays it locally if not. A failed lookup shows an "Error"
 * toast. All of this UI uses the context of the owner's adapter.
 */
package app.reward;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.api.CastHelper;
import app.ads3.CastSessionHelper;
import app.ads3.QualitySelectionListener;
import quality.QualityOption;

public class QualityPickerCallback implements CastHelper.MediaItemBinderInner {
    public final SearchResultsAdapter.MediaPlayHandler owner;
    public final Media media;

    public QualityPickerCallback(SearchResultsAdapter.MediaPlayHandler owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onError() {
        Toast.makeText(this.owner.adapter.context, (CharSequence)"Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (multipleQualities) {
            if (qualities != null) {
                // Labels are copied in order, so dialog row i matches qualities.get(i). For
                // example, three options give a three-row list whose second row maps to index 1.
                CharSequence[] qualityArray = new CharSequence[qualities.size()];

                int i = 0;
                for (int count = qualityArray.length; i < count; ++i) {
                    qualityArray[i] = ((QualityOption) qualities.get(i)).label;
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.owner.adapter.context, R.style.MyAlertDialogTheme);
                String title = owner.adapter.context.getString(R.string.select_qualities);
                dialogBuilder.setTitle(title);
                dialogBuilder.setCancelable(true);
                Media media = this.media;
                QualitySelectionListener listener = new QualitySelectionListener(this,media,qualities);
                dialogBuilder.setItems(qualityArray, listener);
                dialogBuilder.show();
            } else {
                // A null list with multipleQualities set only shows a "NULL" toast, and no dialog
                // opens.
                Toast.makeText(this.owner.adapter.context, (CharSequence)"NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // On this single-quality path only index 0 is read, so the list has to hold at least
            // one entry.
            Session session = CastSessionHelper.getCastSession(this.owner.adapter.context);
            // A missing session and a disconnected one both fall through to local playback.
            if (session != null && session.isConnected()) {
                this.owner.castMedia(this.media, ((QualityOption) qualities.get(0)).url);
            } else {
                this.owner.playMedia(this.media, ((QualityOption)qualities.get(0)).url, this.media.getMediaId());
            }
        }

    }
}
