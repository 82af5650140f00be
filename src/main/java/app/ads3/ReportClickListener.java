package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

/**
 * The report dialog's send button: sends the title and the typed message to the backend; once the
 * backend has it, MultiDispatchObserver closes the dialog with a toast. The kind tells the pages
 * apart: 0 a movie, 1 a live stream.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final EditText message;
    public final String title;
    public final Dialog dialog;

    public ReportClickListener(MovieDetailsActivity activity, EditText message, String title, Dialog dialog) {
        this.kind = 0;
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
    }

    public ReportClickListener(StreamingetailsActivity activity, EditText message, String title, Dialog dialog) {
        this.kind = 1;
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) activity;
                movieActivity.viewModel.sendReport(title, message.getText().toString());
                movieActivity.viewModel.report.observe(movieActivity, new MultiDispatchObserver(movieActivity, dialog));
                return;
            }
            default: {
                StreamingetailsActivity streamActivity = (StreamingetailsActivity) activity;
                streamActivity.streamingDetailViewModel.sendReport(title, message.getText().toString());
                streamActivity.streamingDetailViewModel.report.observe(streamActivity, new MultiDispatchObserver(streamActivity, dialog));
                return;
            }
        }
    }
}
