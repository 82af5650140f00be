/*
 * Handles the quality list loaded for a season stream and passes the chosen URL to
 * AdRewardHandler.handleSelection, together with the stream at the stored position. With mixed
 * qualities the user picks from a dialog whose taps return through StreamOptionClickListener kind
 * 0. Otherwise the first quality is used at once.
 */
package app.ads3;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;

import java.util.ArrayList;
import java.util.List;

import app.api.CastHelper.MediaItemBinderInner;
import model.SeasonDetail;
import quality.QualityOption;
import model.StreamSource;

public class MovieQualityCallback implements MediaItemBinderInner {
    public final AdRewardHandler manager;
    public final SeasonDetail season;
    public final List streams;
    public final int position;

    public MovieQualityCallback(AdRewardHandler outer, SeasonDetail item, List stream, int pos) {
        this.manager = outer;
        this.season = item;
        this.streams = stream;
        this.position = pos;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isMixedQuality) {
        if (isMixedQuality) {
            int i = 0;
            if (qualities != null) {
                // Labels are copied in list order, so the tapped dialog index is also the index
                // into qualities when the click listener resolves the URL.
                CharSequence[] qualityItems = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    qualityItems[i] = qualities.get(i).label;
                    i++;
                }
                new AlertDialog.Builder(this.manager.activity, R.style.MyAlertDialogTheme).
                        setTitle(this.manager.activity.getString(R.string.select_qualities)).
                        setCancelable(true).
                        setItems(qualityItems, new StreamOptionClickListener(this, this.season, qualities, this.streams, this.position)).show();
                return;
            }
            // Reached only when qualities are mixed but the list is null.
            Toast.makeText(this.manager.activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without mixed quality, the list must hold at least one entry, because the first
        // element's URL is read with no size check.
        this.manager.handleSelection(this.season, qualities.get(0).url, (StreamSource) this.streams.get(this.position));
    }

    @Override
    public void onError() {
        Toast.makeText(this.manager.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
