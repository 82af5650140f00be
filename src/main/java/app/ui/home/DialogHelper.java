/*
 * Shows a dialog, applies the given window attributes after showing, then returns the view found
 * by the id.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

public final class DialogHelper {
    public static View showAndFindView(final Dialog dialog, final WindowManager.LayoutParams layoutParams, final int n) {
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        return dialog.findViewById(n);
    }
}
