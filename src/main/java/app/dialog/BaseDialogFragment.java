/*
 * Builds alert dialogs and shares a DialogViewModel with every fragment of the same activity, so
 * events from any dialog go to one EventSubject and are told apart by the fragment tag carried in
 * each DialogEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import rx.EventSubject;

/**
 * A dialog whose button presses and showing are published, with the fragment's tag, on a view model
 * scoped to the activity.
 */
public class BaseDialogFragment extends DialogFragment {

    public enum DialogAction {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        DIALOG_SHOWN
    }

    public static class DialogEvent {
        public final String tag;
        public final DialogAction action;

        public DialogEvent(String tag, DialogAction action) {
            this.tag = tag;
            this.action = action;
        }
    }

    public static class DialogViewModel extends ViewModel {
        public final EventSubject<DialogEvent> events = new EventSubject<>();
    }

    /**
     * Null until onCreate runs; it is the same instance for all dialogs in one activity.
     */
    public DialogViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so the model and its subject outlive
        // this dialog fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(DialogViewModel.class);
    }

    public DialogEvent createEvent(DialogAction action) {
        // getTag returns null for a fragment shown without a tag, so such events cannot be told
        // apart.
        return new DialogEvent(getTag(), action);
    }

    public Dialog buildDialog(String title, String message, View view, String positiveText,
                              String negativeText, String neutralText, boolean dismissOnClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setView(view);
        // A button is added only for non-null text; passing null leaves it out of the dialog.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, null);
        }
        AlertDialog dialog = builder.create();
        // Set on the created dialog before it is shown so the show callback is not missed.
        dialog.setOnShowListener(new DialogShowListener(this, dialog, dismissOnClick));
        return dialog;
    }
}
