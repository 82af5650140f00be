/*
 * Receives the qualities resolved for a history item's episode and either plays the first one at
 * once or shows a dialog with one row per quality. The activity is reached through the
 * EpisodeStreamObserver's outer reference. Every playback goes through AnimeDetailsActivity.open
 * with the stored history, response and media. rowListener is the hook a subclass overrides to
 * change what tapping a row does.
 */
package com.lanbevel.ui.animes;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads3.DetailsClickListener;
import app.api.CastHelper;
import details.MovieDetailResponse;
import quality.QualityOption;

/** The qualities of a history item's resolved episode link: one plays at once, several are offered. */
public class QualityPickerCallback implements CastHelper.MediaItemBinderInner {
    public final AnimeDetailsActivity.EpisodeStreamObserver activityHolder;
    public final History history;
    public final MovieDetailResponse response;
    public final Media media;

    public QualityPickerCallback(AnimeDetailsActivity.EpisodeStreamObserver activityHolder, History history,
            MovieDetailResponse response, Media media) {
        this.activityHolder = activityHolder;
        this.history = history;
        this.response = response;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showSelection) {
        if (!showSelection) {
            // With no selection shown, the list must hold at least one quality, since get(0)
            // throws on an empty list.
            AnimeDetailsActivity.open(activityHolder.outer, qualities.get(0).url, history, response, media);
            return;
        }
        Dialog dialog = new Dialog(activityHolder.outer);
        LinearLayout list = new LinearLayout(activityHolder.outer);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < qualities.size(); i++) {
            TextView row = new TextView(activityHolder.outer);
            row.setText(qualities.get(i).label);
            // Each row gets its own index, so a tap on the third row acts on qualities.get(2); the
            // dialog is passed along so the listener can close it.
            row.setOnClickListener(rowListener(qualities, i, dialog));
            list.addView(row);
        }
        dialog.setContentView(list);
        dialog.show();
    }

    /** What a quality's row does: play it. */
    public android.view.View.OnClickListener rowListener(ArrayList<QualityOption> qualities, int index, Dialog dialog) {
        return new DetailsClickListener(this, qualities, index, history, response, media, dialog);
    }

    @Override
    public void onError() {
        Toast.makeText(activityHolder.outer, "Error", Toast.LENGTH_SHORT).show();
    }
}
