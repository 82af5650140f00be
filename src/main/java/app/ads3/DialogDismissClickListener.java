/*
 * Click listener that closes the dialog given to its constructor whenever the view it is attached
 * to is clicked.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int id;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // every variant only closes its dialog
        dialog.dismiss();
    }
}
