/*
 * A click listener whose only action is to dismiss the dialog it was built with; the stored type
 * does not change what a click does.
 */
package playback;

import android.app.Dialog;
import android.view.View;

/** Closes a notice dialog; the type tells the dialogs' buttons apart. */
public final class PlaybackDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public PlaybackDialogClickListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
