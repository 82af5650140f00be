package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

/**
 * The report dialog's send button: sends the title and the message to the backend; the answer
 * closes the dialog (MultiDispatchObserver).
 */
public final class ReportClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final EditText message;
    public final String title;
    public final Dialog dialog;

    public ReportClickListener(MovieDetailsActivity activity, EditText message, String title, Dialog dialog) {
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel.sendReport(title, message.getText().toString());
        activity.viewModel.report.observe(activity, new MultiDispatchObserver(activity, dialog));
    }
}
