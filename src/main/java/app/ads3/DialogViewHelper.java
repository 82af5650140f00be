/*
 * Attaches a PlaybackDialogClickListener of the given type to one view, then returns another of
 * the dialog's views by id; findViewById returns null if the layout has no such id.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import playback.PlaybackDialogClickListener;

/** Lets a dialog's button close it, and finds the dialog's other view with the given id. */
public final class DialogViewHelper {
    public static View attachClickAndFind(Dialog dialog, int type, View view, int id) {
        view.setOnClickListener(new PlaybackDialogClickListener(dialog, type));
        return dialog.findViewById(id);
    }
}
