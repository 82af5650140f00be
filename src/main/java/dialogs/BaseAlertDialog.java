/*
 * Reports an alert dialog's button presses as RxJava events. onButtonClicked maps the pressed
 * button to an EventType and publishes it, with the fragment's tag, on one static subject that
 * every instance shares.
 */
package dialogs;

import android.content.DialogInterface;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** An AlertDialogFragment whose button presses also go out as events carrying the dialog's tag. */
public class BaseAlertDialog extends AlertDialogFragment {
    public enum EventType { POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED, NEUTRAL_BUTTON_CLICKED }

    public static class Event {
        public final String dialogTag;
        public final EventType type;

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.type = type;
        }
    }

    /** The presses of every BaseAlertDialog; consumers filter them by tag. */
    public static final PublishSubject<Event> events = PublishSubject.create();

    public static BaseAlertDialog newInstance(String title, String message, int layoutId, String positive, String negative) {
        BaseAlertDialog dialog = new BaseAlertDialog();
        // Takes the argument bundle of a throwaway AlertDialogFragment built from the same values
        // with no neutral text, so this subclass shows the same dialog.
        dialog.setArguments(AlertDialogFragment.newInstance(title, message, layoutId, positive, negative, null, true).getArguments());
        return dialog;
    }

    @Override
    protected void onButtonClicked(int which) {
        // Any value other than the positive or negative constant becomes NEUTRAL_BUTTON_CLICKED,
        // and that includes the neutral button.
        EventType type = which == DialogInterface.BUTTON_POSITIVE ? EventType.POSITIVE_BUTTON_CLICKED
                : which == DialogInterface.BUTTON_NEGATIVE ? EventType.NEGATIVE_BUTTON_CLICKED : EventType.NEUTRAL_BUTTON_CLICKED;
        events.onNext(new Event(getTag(), type));
    }
}
