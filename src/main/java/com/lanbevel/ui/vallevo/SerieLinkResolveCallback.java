/*
 * Receives, through the CastHelper.MediaItemBinderInner callbacks, the qualities resolved for an
 * episode picked from the watch history, and turns them into playback. When no selection is asked
 * for, the first quality's URL goes straight to ValleVoActivity.open. Otherwise a plain dialog
 * lists each quality's label, and a tap opens that quality's URL. The four fields are fixed at
 * construction and passed unchanged to open, so the history entry, response and media travel with
 * whichever quality is played.
 */
package com.lanbevel.ui.vallevo;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.api.CastHelper;
import details.MovieDetailResponse;
import quality.QualityOption;

/** The qualities of a series history item's resolved episode link: one plays at once, several are offered. */
public class SerieLinkResolveCallback implements CastHelper.MediaItemBinderInner {
    public final ValleVoActivity.EpisodeStreamObserver holder;
    public final MovieDetailResponse response;
    public final History history;
    public final Media media;

    public SerieLinkResolveCallback(ValleVoActivity.EpisodeStreamObserver holder, MovieDetailResponse response,
            History history, Media media) {
        this.holder = holder;
        this.response = response;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showSelection) {
        // Without a selection this relies on the list holding at least one quality; an empty list
        // makes get(0) throw.
        if (!showSelection) {
            ValleVoActivity.open(holder.outer, qualities.get(0).url, history, response, media);
            return;
        }
        Dialog dialog = new Dialog(holder.outer);
        LinearLayout list = new LinearLayout(holder.outer);
        list.setOrientation(LinearLayout.VERTICAL);
        // Rows follow the list order, and each lambda captures its own quality, so a tap opens
        // that row's URL and not the last one's.
        for (QualityOption quality : qualities) {
            TextView row = new TextView(holder.outer);
            row.setText(quality.label);
            row.setOnClickListener(v -> {
                ValleVoActivity.open(holder.outer, quality.url, history, response, media);
                dialog.hide();
            });
            list.addView(row);
        }
        dialog.setContentView(list);
        dialog.show();
    }

    @Override
    public void onError() {
        // A failed resolve only shows a short toast; nothing is opened and no dialog appears.
        Toast.makeText(holder.outer, "Error", Toast.LENGTH_SHORT).show();
    }
}
