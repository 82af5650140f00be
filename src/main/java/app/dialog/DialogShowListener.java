/*
 * Once the alert dialog is shown, installs ButtonClickListener instances with indices 0, 1 and 2
 * on its positive, negative and neutral buttons, then publishes DIALOG_SHOWN on the fragment's
 * view model. Setting the listener on the Button views replaces AlertDialog's own button handling,
 * which would otherwise dismiss the dialog on every click. Closing is instead left to the
 * dismissOnClick flag.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final BaseDialogFragment fragment;
    public final AlertDialog dialog;
    public final boolean dismissOnClick;

    public DialogShowListener(BaseDialogFragment fragment,
                       AlertDialog dialog,
                       boolean dismissOnClick) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The buttons can only be fetched after the dialog is shown, which is why this runs in
        // onShow; getButton returns null for a button the dialog was not given.
        Button positiveButton =
                dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton =
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button neutralButton =
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

        if (positiveButton != null) {
            positiveButton.setOnClickListener(
                    new ButtonClickListener(fragment, dismissOnClick, 0));
        }
        if (negativeButton != null) {
            negativeButton.setOnClickListener(
                    new ButtonClickListener(fragment, dismissOnClick, 1));
        }
        if (neutralButton != null) {
            neutralButton.setOnClickListener(
                    new ButtonClickListener(fragment, dismissOnClick, 2));
        }

        fragment.viewModel.events.onNext(fragment.createEvent(BaseDialogFragment.DialogAction.DIALOG_SHOWN));
    }
}
