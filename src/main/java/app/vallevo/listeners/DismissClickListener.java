/*
 * Click handler that closes the dialog it was built with. The type given to the constructor picks
 * a switch branch, but every branch, the default included, ends by calling dismiss() on that same
 * dialog and returning, so any type value closes the dialog the same way. The dialog is held in a
 * final field, so one listener instance always targets the dialog it was constructed for; setting
 * it as a view's click listener is all a caller needs to do.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.settings.SettingsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import app.playback.SourcePlayerController.SettingsDialogHandler;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * The dialog to close; if it is null, any click throws NullPointerException at dismiss().
     */
    public final Dialog dialog;

    /**
     * Both arguments are stored as given, with no range check on type, since out-of-range values
     * fall to the default branch.
     */
    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * Used only as the switch selector; because every branch is alike, changing it never changes
     * the outcome of a click.
     */
    public final int type;
    @Override
    public final void onClick(View view) {
        // Example: type 5 reaches case 5 and type 99 reaches default, and both close the dialog
        // and return without touching the clicked view.
        switch (type) {
            // Cases 0 and 1 read ValleVoActivity.REQUEST_CODE before dismissing.
            case 0:
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            // Cases 5 to 12 read SettingsActivity.REQUEST_CODE, 13 to 17
            // StreamingetailsActivity.REQUEST_CODE and 18 to 20
            // SettingsDialogHandler.VIEW_TYPE; none of these reads changes what the
            // branch does.
            case 5:
                Dialog dialog3 = this.dialog;
                dialog3.dismiss();
                return;
            case 6:
                Dialog dialog4 = this.dialog;
                dialog4.dismiss();
                return;
            case 7:
                Dialog dialog5 = this.dialog;
                dialog5.dismiss();
                return;
            case 8:
                Dialog dialog6 = this.dialog;
                dialog6.dismiss();
                return;
            case 9:
                Dialog dialog7 = this.dialog;
                dialog7.dismiss();
                return;
            case 10:
                Dialog dialog8 = this.dialog;
                dialog8.dismiss();
                return;
            case 11:
                Dialog dialog9 = this.dialog;
                dialog9.dismiss();
                return;
            case 12:
                Dialog dialog10 = this.dialog;
                dialog10.dismiss();
                return;
            case 13:
                Dialog dialog11 = this.dialog;
                dialog11.dismiss();
                return;
            case 14:
                Dialog dialog12 = this.dialog;
                dialog12.dismiss();
                return;
            case 15:
                Dialog dialog13 = this.dialog;
                dialog13.dismiss();
                return;
            case 16:
                Dialog dialog14 = this.dialog;
                dialog14.dismiss();
                return;
            case 17:
                Dialog dialog15 = this.dialog;
                dialog15.dismiss();
                return;
            case 18:
                Dialog dialog16 = this.dialog;
                int i16 = SettingsDialogHandler.VIEW_TYPE;
                dialog16.dismiss();
                return;
            case 19:
                Dialog dialog17 = this.dialog;
                int i17 = SettingsDialogHandler.VIEW_TYPE;
                dialog17.dismiss();
                return;
            case 20:
                Dialog dialog18 = this.dialog;
                int i18 = SettingsDialogHandler.VIEW_TYPE;
                dialog18.dismiss();
                return;
            // Cases 21 to 28 dismiss through the field directly rather than through a local copy;
            // the effect is identical.
            case 21:
                this.dialog.dismiss();
                return;
            case 22:
                this.dialog.dismiss();
                return;
            case 23:
                this.dialog.dismiss();
                return;
            case 24:
                this.dialog.dismiss();
                return;
            case 25:
                this.dialog.dismiss();
                return;
            case 26:
                this.dialog.dismiss();
                return;
            case 27:
                this.dialog.dismiss();
                return;
            case 28:
                this.dialog.dismiss();
                return;
            // Default covers negative values and anything above 28, giving the same dismissal as
            // the listed cases.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
