/*
 * Wires the view to a DialogDismissClickListener for the dialog and code, shows the dialog, then
 * applies the layout attributes to its shown window.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;


public final class DialogHelper {
    public static void showDialog(Dialog dialog, int requestCode, View view,
                                  WindowManager.LayoutParams layoutParams) {
        view.setOnClickListener(new DialogDismissClickListener(dialog, requestCode));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
