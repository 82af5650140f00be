/*
 * Shows a dialog first, then replaces its window's layout attributes with the given parameters.
 */
package app.ads3;

import android.app.Dialog;
import android.view.WindowManager;

public final class DialogShower {
    public static void showWithAttributes(Dialog dialog, WindowManager.LayoutParams layoutParams) {
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
