/*
 * Click handler for one row of the player sheet: it sends the URL of one chosen quality option to
 * an external player, then hides the sheet's dialog. It reaches the context and the settings
 * through the QualitySelectCallback that built it, by way of that callback's owner and its
 * presenter.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads2.ExternalPlayers;
import quality.QualityOption;
import model.SeasonDetail;

import java.util.ArrayList;

public final class QualityActionListener implements View.OnClickListener {
    public final int kind;
    public final QualitySelectCallback host;
    /**
     * Raw list of QualityOption entries; onClick casts the element at index, so an element of any
     * other type throws ClassCastException.
     */
    public final ArrayList items;
    public final int index;
    public final SeasonDetail media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Kind 0 opens VLC, 1 opens MX Player, and any other value opens openWebCast;
        // QualitySelectCallback.play builds this listener only for rows 0 to 2.
        switch (kind) {
            case 0:
                QualitySelectCallback callback = this.host;
                ArrayList list = this.items;
                int position = this.index;
                SeasonDetail media = this.media;
                Dialog dialog = this.dialog;
                // The URL comes from list.get(position); an index outside the list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                ExternalPlayers.openVlc(
                        callback.host.presenter.context,
                        ((QualityOption) list.get(position)).url,
                        media,
                        callback.host.presenter.settingsManager);
                dialog.hide();
                break;
            case 1:
                QualitySelectCallback callback1 = this.host;
                ArrayList list1 = this.items;
                int position1 = this.index;
                SeasonDetail media1 = this.media;
                Dialog dialog1 = this.dialog;
                ExternalPlayers.openMxPlayer(
                        callback1.host.presenter.context,
                        ((QualityOption) list1.get(position1)).url,
                        media1,
                        callback1.host.presenter.settingsManager);
                dialog1.hide();
                break;
            default:
                QualitySelectCallback callback2 = this.host;
                ArrayList list2 = this.items;
                int position2 = this.index;
                SeasonDetail media2 = this.media;
                Dialog dialog2 = this.dialog;
                ExternalPlayers.openWebCast(
                        callback2.host.presenter.context,
                        ((QualityOption) list2.get(position2)).url,
                        media2,
                        callback2.host.presenter.settingsManager);
                dialog2.hide();
                break;
        }
    }

    /**
     * The argument order differs from the field order: kind comes last here, yet it drives the
     * switch in onClick.
     */
    public QualityActionListener(QualitySelectCallback callback, ArrayList list, int position, SeasonDetail media, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = callback;
        this.items = list;
        this.index = position;
        this.media = media;
        this.dialog = dialog;
    }
}
