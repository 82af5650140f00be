package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** The player's name for ClickDialogPresenter: the close view dismisses the dialog, which is shown with the params. */
public final class DialogLayoutHelper {
    public static void showDialog(Dialog dialog, int type, View closeView, WindowManager.LayoutParams layoutParams) {
        ClickDialogPresenter.showDialog(dialog, type, closeView, layoutParams);
    }
}
