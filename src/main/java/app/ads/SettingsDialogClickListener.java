/*
 * Opens SettingsActivity from the given context and then dismisses the dialog when the view is
 * clicked. Both switch branches run the same steps, so every variant value behaves alike.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanbevel.ui.settings.SettingsActivity;

public final class SettingsDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; 0 and any other value end in identical steps.
     */
    public final int variant;
    public final Context context;
    public final Dialog dialog;

    public SettingsDialogClickListener(Context context, Dialog dialog, int i) {
        this.variant = i;
        this.context = context;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                Dialog dialog = this.dialog;
                // The intent sets no FLAG_ACTIVITY_NEW_TASK, so Android expects the context to be
                // an Activity.
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            default:
                Context context2 = this.context;
                Dialog dialog2 = this.dialog;
                context2.startActivity(new Intent(context2, SettingsActivity.class));
                dialog2.dismiss();
                return;
        }
    }
}
