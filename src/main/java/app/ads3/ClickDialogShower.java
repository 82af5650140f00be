package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;


public final class ClickDialogShower {

    /**
     * Sets the click listener on the view, shows the dialog and applies the window attributes.
     *
     * @param dialog       dialog to show
     * @param view         view to setup listener
     * @param layoutParams window attributes applied after showing
     */
    public static void showDialog(Dialog dialog, int type, View view, WindowManager.LayoutParams layoutParams) {
        view.setOnClickListener(new DialogDismissClickListener(dialog, type));
        dialog.show();

        // Attributes are applied after show(), so they are the last ones set on the window. type
        // goes to the listener unchanged.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
