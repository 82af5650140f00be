/*
 * Turns a click on one of the dialog's buttons into an event on the fragment's view model. The
 * index given at construction picks positive, negative or neutral, the fragment's createEvent
 * builds the matching event, and it is pushed to viewModel.events. The dialog is dismissed
 * afterwards only when dismissOnClick is set.
 */
package app.dialog;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final int buttonIndex;
    public final BaseDialogFragment fragment;
    /**
     * When true, the event is emitted first and dismiss is called after it, for every button.
     */
    public final boolean dismissOnClick;

    public ButtonClickListener(BaseDialogFragment fragment, boolean dismissOnClick, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onClick(View view) {
        // 0 = positive, 1 = negative, anything else = neutral
        switch (buttonIndex) {
            case 0:
                fragment.viewModel.events.onNext(fragment.createEvent(BaseDialogFragment.DialogAction.POSITIVE_BUTTON_CLICKED));
                if (dismissOnClick) {
                    fragment.dismiss();
                }
                break;
            case 1:
                fragment.viewModel.events.onNext(fragment.createEvent(BaseDialogFragment.DialogAction.NEGATIVE_BUTTON_CLICKED));
                if (dismissOnClick) {
                    fragment.dismiss();
                }
                break;
            // Any index other than 0 or 1, such as the 2 that DialogShowListener passes, is
            // treated as neutral.
            default:
                fragment.viewModel.events.onNext(fragment.createEvent(BaseDialogFragment.DialogAction.NEUTRAL_BUTTON_CLICKED));
                if (dismissOnClick) {
                    fragment.dismiss();
                }
                break;
        }
    }
}
