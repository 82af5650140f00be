package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** An alert dialog whose button clicks go out as events with the dialog's tag. */
public class BaseAlertDialog extends DialogFragment {
    public enum EventType { POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED, NEUTRAL_BUTTON_CLICKED }

    public static class Event {
        public final String dialogTag;
        public final EventType type;

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.type = type;
        }
    }

    /** The clicks of every BaseAlertDialog; consumers filter them by tag. */
    public static final PublishSubject<Event> events = PublishSubject.create();

    public static BaseAlertDialog newInstance(String title, String message, int layoutId, String positive, String negative) {
        BaseAlertDialog dialog = new BaseAlertDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout_id", layoutId);
        args.putString("positive", positive);
        args.putString("negative", negative);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"));
        int layoutId = args.getInt("layout_id");
        if (layoutId != 0) {
            View view = LayoutInflater.from(requireContext()).inflate(layoutId, null);
            builder.setView(view);
        }
        if (args.getString("positive") != null) {
            builder.setPositiveButton(args.getString("positive"), (d, which) -> events.onNext(new Event(getTag(), EventType.POSITIVE_BUTTON_CLICKED)));
        }
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"), (d, which) -> events.onNext(new Event(getTag(), EventType.NEGATIVE_BUTTON_CLICKED)));
        }
        return builder.create();
    }
}
