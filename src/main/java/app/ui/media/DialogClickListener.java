/*
 * Button handler in a stream-quality dialog that plays the first listed quality option and then
 * hides the dialog. The option plays either through the app's own stream opener or in the VLC
 * external player.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import app.ads2.ExternalPlayers;
import quality.QualityOption;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 opens the stream inside the app; every other value hands it to VLC.
     */
    public final int kind;
    public final QualitySelectCallback holder;
    public final ArrayList options;
    public final Media media;
    public final Dialog dialog;

    public DialogClickListener(QualitySelectCallback mediaItemBinderInner, ArrayList arrayList, Media media, Dialog dialog, int i) {
        this.kind = i;
        this.holder = mediaItemBinderInner;
        this.options = arrayList;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QualitySelectCallback mediaItemBinderInner = this.holder;
                ArrayList arrayList = this.options;
                Media media = this.media;
                Dialog dialog = this.dialog;
                // Only index 0 is read, so the list must hold at least one QualityOption. An empty
                // list throws IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.openStream(mediaItemBinderInner.owner.task.context, ((QualityOption) arrayList.get(0)).url, media, null);
                dialog.hide();
                return;
            default:
                QualitySelectCallback mediaItemBinderInner2 = this.holder;
                ArrayList arrayList2 = this.options;
                Media media2 = this.media;
                Dialog dialog2 = this.dialog;
                // The external player also receives the media title and the task's settings
                // provider.
                ExternalPlayers.open(mediaItemBinderInner2.owner.task.context, ExternalPlayers.VLC, ((QualityOption) arrayList2.get(0)).url, media2.getTitle(), mediaItemBinderInner2.owner.task.settingsProvider);
                dialog2.hide();
                return;
        }
    }
}
