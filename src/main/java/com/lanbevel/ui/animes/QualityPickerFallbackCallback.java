/*
 * Keeps its parent's quality dialog but turns each row into a second step: a sheet offering
 * external players, a cast option and the in-app player for the chosen quality.
 */
package com.lanbevel.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads3.AdClickHandler2;
import app.ads3.DetailsClickListener;
import app.ads3.PlayerLauncherClickListener;
import details.MovieDetailResponse;
import quality.QualityOption;

/** Like QualityPickerCallback, but a quality's row offers VLC, MX Player, Web Video Caster or the built-in player. */
public class QualityPickerFallbackCallback extends QualityPickerCallback {

    public QualityPickerFallbackCallback(AnimeDetailsActivity.EpisodeStreamObserver activityHolder, History history,
            MovieDetailResponse response, Media media) {
        super(activityHolder, history, response, media);
    }

    @Override
    public View.OnClickListener rowListener(ArrayList<QualityOption> qualities, int index, Dialog dialog) {
        return view -> {
            // hide keeps the quality dialog's window instead of dismissing it, and every tap
            // builds a new sheet.
            dialog.hide();
            Dialog sheet = new Dialog(activityHolder.outer);
            sheet.setContentView(R.layout.dialog_bottom_stream);
            // The same listener class serves the vlc and mxPlayer buttons, told apart by its last
            // argument; every listener gets the index, so it acts on the tapped quality.
            sheet.findViewById(R.id.vlc).setOnClickListener(new PlayerLauncherClickListener(this, qualities, index, history, sheet, 0));
            sheet.findViewById(R.id.mxPlayer).setOnClickListener(new PlayerLauncherClickListener(this, qualities, index, history, sheet, 1));
            sheet.findViewById(R.id.webCast).setOnClickListener(new AdClickHandler2(this, qualities, index, history));
            sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(new DetailsClickListener(this, qualities, index, history, response, media, sheet));
            // Closing only dismisses the sheet; the hidden quality dialog stays hidden.
            sheet.findViewById(R.id.bt_close).setOnClickListener(v -> sheet.dismiss());
            sheet.show();
        };
    }
}
