/*
 * Handles a click on an option in a quality-selection dialog. It passes the chosen QualityOption's
 * url, the SeasonDetail and the presenter's context and settings to one of three ExternalPlayers
 * launchers, then hides the dialog. The int type fixed at construction picks the launcher, so one
 * class serves three buttons.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads2.ExternalPlayers;
import quality.QualityOption;
import model.SeasonDetail;

public final class DialogOptionClickListener implements View.OnClickListener {

    /**
     * 0 calls openVlc, 1 calls openWebCast, and any other value calls openMxPlayer.
     */
    public final int type;
    public final QualitySelectCallback outer;
    /**
     * Raw-typed list. The element at position is cast to QualityOption on click, so a different
     * element type throws ClassCastException and an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final int position;
    public final SeasonDetail binding;
    public final Dialog dialog;

    /**
     * The type comes last in the argument list but is the first thing onClick reads.
     */
    public DialogOptionClickListener(QualitySelectCallback adManagerHolderInner, ArrayList arrayList, int i, SeasonDetail seasonDetail, Dialog dialog, int i2) {
        this.type = i2;
        this.outer = adManagerHolderInner;
        this.items = arrayList;
        this.position = i;
        this.binding = seasonDetail;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                QualitySelectCallback adManagerHolderInner = this.outer;
                ArrayList arrayList = this.items;
                int i = this.position;
                SeasonDetail seasonDetail = this.binding;
                Dialog dialog = this.dialog;
                // Context and settings are read through outer.host.presenter at click time, so
                // that chain must be non-null when the button is pressed.
                ExternalPlayers.openVlc(adManagerHolderInner.host.presenter.context, ((QualityOption) arrayList.get(i)).url, seasonDetail, adManagerHolderInner.host.presenter.settingsManager);
                // hide() runs only after the launcher returns, so an exception from the launcher
                // leaves the dialog on screen. hide keeps the Dialog object rather than dismissing
                // it.
                dialog.hide();
                return;
            case 1:
                QualitySelectCallback adManagerHolderInner2 = this.outer;
                ArrayList arrayList2 = this.items;
                int i2 = this.position;
                SeasonDetail seasonDetail2 = this.binding;
                Dialog dialog2 = this.dialog;
                ExternalPlayers.openWebCast(adManagerHolderInner2.host.presenter.context, ((QualityOption) arrayList2.get(i2)).url, seasonDetail2, adManagerHolderInner2.host.presenter.settingsManager);
                dialog2.hide();
                return;
            default:
                QualitySelectCallback adManagerHolderInner3 = this.outer;
                ArrayList arrayList3 = this.items;
                int i3 = this.position;
                SeasonDetail seasonDetail3 = this.binding;
                Dialog dialog3 = this.dialog;
                ExternalPlayers.openMxPlayer(adManagerHolderInner3.host.presenter.context, ((QualityOption) arrayList3.get(i3)).url, seasonDetail3, adManagerHolderInner3.host.presenter.settingsManager);
                dialog3.hide();
                return;
        }
    }
}
