/*
 * Replaces the parent's quality handling with a two-step choice. Every quality is listed in a
 * dialog, even when the resolver asked for no selection, and picking one opens a second dialog
 * that offers external players or the in-app player for that quality's URL. The parent's holder,
 * response, history and media fields are reused, so the in-app button's listener gets the same
 * context the parent's direct playback would.
 */
package com.lanbevel.ui.vallevo;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.ExternalPlayers;
import app.ads3.DetailsClickListener;
import details.MovieDetailResponse;
import quality.QualityOption;

/** Like SerieLinkResolveCallback, but a quality's row offers VLC, MX Player, Web Video Caster or the in-app player. */
public class ValleVoAdapterB extends SerieLinkResolveCallback {

    public ValleVoAdapterB(ValleVoActivity.EpisodeStreamObserver holder, MovieDetailResponse response, History history, Media media) {
        super(holder, response, history, media);
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showSelection) {
        Dialog dialog = new Dialog(holder.outer);
        LinearLayout list = new LinearLayout(holder.outer);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < qualities.size(); i++) {
            // index copies i because a lambda may capture only effectively final locals; each row
            // passes its own index on to offerPlayers.
            int index = i;
            TextView row = new TextView(holder.outer);
            row.setText(qualities.get(i).label);
            row.setOnClickListener(v -> {
                // The list dialog is hidden before the player sheet opens, so only one dialog is
                // on screen.
                dialog.hide();
                offerPlayers(qualities, index);
            });
            list.addView(row);
        }
        dialog.setContentView(list);
        dialog.show();
    }

    /** The sheet of players for one quality. */
    public void offerPlayers(ArrayList<QualityOption> qualities, int index) {
        // The URL is read once here and shared by the three external-player buttons, each of which
        // also sends the history entry's title.
        String url = qualities.get(index).url;
        Dialog sheet = new Dialog(holder.outer);
        sheet.setContentView(R.layout.dialog_bottom_stream);
        sheet.findViewById(R.id.vlc).setOnClickListener(v -> ExternalPlayers.open(holder.outer, ExternalPlayers.VLC, url, history.getTitle(), holder.outer.settingsManager));
        sheet.findViewById(R.id.mxPlayer).setOnClickListener(v -> ExternalPlayers.open(holder.outer, ExternalPlayers.MX_PLAYER, url, history.getTitle(), holder.outer.settingsManager));
        sheet.findViewById(R.id.webCast).setOnClickListener(v -> ExternalPlayers.open(holder.outer, ExternalPlayers.WEB_CAST, url, history.getTitle(), holder.outer.settingsManager));
        // The in-app button is given the whole list, the index and the sheet rather than just the
        // URL, together with the history, response and media.
        sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(new DetailsClickListener(this, qualities, index, history, response, media, sheet));
        sheet.findViewById(R.id.bt_close).setOnClickListener(v -> sheet.dismiss());
        sheet.show();
    }
}
