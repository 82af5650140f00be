/*
 * Handles taps on the external-player options of a bottom-sheet chooser, sending one chosen
 * quality URL to VLC, MX Player or a web cast helper and then hiding the chooser. Every branch
 * reads the URL from the quality list at the stored position, the season detail from the first
 * season of the media's first file group, and the context and settings from the parent's handler
 * task.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.ExternalPlayers;
import app.media.MediaFileGroup;
import model.SeasonDetail;
import quality.QualityOption;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * 0 selects VLC, 1 MX Player, and 2 or any other value the web cast path.
     */
    public final int kind;
    public final MovieQualitySelectCallback parent;
    public final ArrayList qualities;
    public final int position;
    public final Media media;
    public final Dialog dialog;

    public DialogActionListener(MovieQualitySelectCallback parent, ArrayList qualities, int position, Media media, Dialog dialog, int i) {
        this.kind = i;
        this.parent = parent;
        this.qualities = qualities;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                MovieQualitySelectCallback owner = this.parent;
                ArrayList qualities = this.qualities;
                int position = this.position;
                Media media = this.media;
                Dialog dialog = this.dialog;
                // Needs position to be inside the quality list and at least one file group holding
                // a season detail, otherwise get throws IndexOutOfBoundsException before the
                // dialog is hidden.
                ExternalPlayers.openMxPlayer(owner.handler.task.context, ((QualityOption) qualities.get(position)).url, (SeasonDetail) ((MediaFileGroup) media.getFileGroups().get(0)).getSeasonDetails().get(0), owner.handler.task.settingsProvider);
                dialog.hide();
                return;
            }
            // Java matches cases by value, so placing default before case 0 does not stop kind 0
            // from reaching VLC.
            default: {
                MovieQualitySelectCallback owner = this.parent;
                ArrayList qualities = this.qualities;
                int position = this.position;
                Media media = this.media;
                Dialog dialog = this.dialog;
                ExternalPlayers.openWebCast(owner.handler.task.context, ((QualityOption) qualities.get(position)).url, (SeasonDetail) ((MediaFileGroup) media.getFileGroups().get(0)).getSeasonDetails().get(0), owner.handler.task.settingsProvider);
                dialog.hide();
                return;
            }
            case 0: {
                MovieQualitySelectCallback owner = this.parent;
                ArrayList qualities = this.qualities;
                int position = this.position;
                Media media = this.media;
                Dialog dialog = this.dialog;
                ExternalPlayers.openVlc(owner.handler.task.context, ((QualityOption) qualities.get(position)).url, (SeasonDetail) ((MediaFileGroup) media.getFileGroups().get(0)).getSeasonDetails().get(0), owner.handler.task.settingsProvider);
                dialog.hide();
                return;
            }
        }
    }
}
