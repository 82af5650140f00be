/*
 * Fills the caller's layout parameters object with the dialog window's current attributes, leaving
 * the dialog untouched.
 */
package app.ads3;

import android.app.Dialog;
import android.view.WindowManager;

public final class DialogWindowCopier {

    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams layoutParams) {
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
    }
}
