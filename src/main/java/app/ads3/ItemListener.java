/*
 * Sends the report typed into the dialog's field for the title through the activity's
 * AnimeViewModel. It then watches that model's report result, so that MultiDispatchObserver reacts
 * with the activity and the dialog. This listener never dismisses the dialog itself.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.viewmodels.AnimeViewModel;

/**
 * The anime report dialog's send button: sends the typed text about the title; once the backend
 * has it, MultiDispatchObserver closes the dialog with a toast.
 */
public final class ItemListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String title;
    public final Dialog dialog;

    public ItemListener(AnimeDetailsActivity activity, EditText input, String title, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnimeViewModel model = activity.animeViewModel;
        model.sendReport(title, input.getText().toString());
        // Each tap adds one more observer, so tapping twice sends twice and observes twice.
        model.report.observe(activity, new MultiDispatchObserver(activity, dialog));
    }
}
