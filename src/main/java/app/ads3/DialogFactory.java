/*
 * Creates a plain Dialog, requesting the window feature before setContentView, because a window
 * feature has to be requested before content is added.
 */
package app.ads3;

import android.app.Dialog;
import android.content.Context;

/** Builds the app's notice dialogs: no title, the given layout, cancelable or not. */
public final class DialogFactory {
    public static Dialog createDialog(Context context, int windowFeature, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(windowFeature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
