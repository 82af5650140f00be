/*
 * Click handler for a confirmation dialog's button. It either clears the app cache through
 * SettingsActivity or clears the stored history through the activity's history repository. It then
 * shows a short toast and dismisses the dialog it was given.
 */
package settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lanbevel.R;
import com.lanbevel.ui.settings.SettingsActivity;

public final class ClearClickListener implements View.OnClickListener {
    // 0: clear the app cache, otherwise: clear the history
    public final int mode;
    public final SettingsActivity activity;
    /**
     * The dialog that holds this button; it is closed only after the clearing call returns.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                SettingsActivity activity = this.activity;
                Dialog dialog = this.dialog;
                SettingsActivity.clearCache(activity);
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "The App cache has been cleared !", 0).show();
                dialog.dismiss();
                return;
            }
            default: {
                SettingsActivity activity = this.activity;
                Dialog dialog = this.dialog;
                activity.historyRepository.clearHistory();
                Toast.makeText(activity, R.string.history_cleared, 0).show();
                dialog.dismiss();
            }
        }
    }

    public ClearClickListener(SettingsActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }
}
