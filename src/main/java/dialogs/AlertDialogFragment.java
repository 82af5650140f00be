/*
 * newInstance stores every option in the arguments Bundle, so the dialog can be rebuilt from it
 * after recreation. onCreateDialog reads the options back to build an AlertDialog. One listener
 * serves all three buttons: it calls onButtonClicked first, then the host activity if that
 * activity implements OnClickListener.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** An alert with a title, a message or a layout of its own, and up to three buttons; the host activity hears the button. */
public class AlertDialogFragment extends DialogFragment {
    /** Implemented by the host activity that wants to know which button was pressed. */
    public interface OnClickListener {
        /**
         * which is DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL.
         */
        void onClick(AlertDialogFragment dialog, int which);
    }

    public static AlertDialogFragment newInstance(String title, String message, int layoutId, String positive, String negative, String neutral, boolean cancelable) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout", layoutId);
        args.putString("positive", positive);
        args.putString("negative", negative);
        args.putString("neutral", neutral);
        fragment.setArguments(args);
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws IllegalStateException if the fragment was given no arguments, which newInstance
        // always supplies.
        Bundle args = requireArguments();
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            onButtonClicked(which);
            // The activity is looked up at click time, so an activity recreated since the dialog
            // opened still receives the press.
            if (getActivity() instanceof OnClickListener) {
                ((OnClickListener) getActivity()).onClick(this, which);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(args.getString("title")).setMessage(args.getString("message"));
        // A layout id of 0 means the dialog has no custom view.
        if (args.getInt("layout") != 0) {
            builder.setView(args.getInt("layout"));
        }
        // A null label leaves that button out, so passing only positive gives a one-button dialog.
        if (args.getString("positive") != null) {
            builder.setPositiveButton(args.getString("positive"), listener);
        }
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"), listener);
        }
        if (args.getString("neutral") != null) {
            builder.setNeutralButton(args.getString("neutral"), listener);
        }
        return builder.create();
    }

    /** Told of each button press before the host activity. */
    protected void onButtonClicked(int which) {
    }
}
