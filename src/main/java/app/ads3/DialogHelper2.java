/*
 * Applies a window feature, a content layout and a cancel flag to a dialog, then returns its
 * window for further styling.
 */
package app.ads3;

import android.app.Dialog;
import android.view.Window;

public final class DialogHelper2 {
  public static Window setupDialog(Dialog dialog, int feature, int layoutRes, boolean cancelable) {
    // The feature request must come before setContentView, or the platform throws.
    dialog.requestWindowFeature(feature);
    dialog.setContentView(layoutRes);
    dialog.setCancelable(cancelable);
    return dialog.getWindow();
  }
}
