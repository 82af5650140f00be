/*
 * A stateless click listener that dismisses whichever dialog fired it, so one shared instance
 * serves every dialog.
 */
package app.links;

import android.content.DialogInterface;

/** Closes the dialog. */
public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public static final CloseDialogListener INSTANCE = new CloseDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
