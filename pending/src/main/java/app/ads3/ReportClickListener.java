package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.viewmodels.StreamingDetailViewModel;

/**
 * The report dialog's send button: sends the typed text about the title; once the backend has it,
 * MultiDispatchObserver closes the dialog with a toast.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final EditText input;
    public final String title;
    public final Dialog dialog;

    public ReportClickListener(StreamingetailsActivity activity, EditText input, String title, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamingDetailViewModel model = activity.streamingDetailViewModel;
        model.sendReport(title, input.getText().toString());
        model.report.observe(activity, new MultiDispatchObserver(activity, dialog));
    }
}
