/*
 * Handles a pick in a single-choice dialog. The index the dialog reports selects an entry of
 * options, which is saved as a string preference under a key chosen by mode. The matching label on
 * the settings screen is then refreshed from preferences, and the dialog is closed. The activity
 * supplies the editor, the preferences and the view binding, so all three must be set up before
 * the dialog can fire this listener.
 */
package settings.listeners;

import android.content.DialogInterface;

import com.lanbevel.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    // 0: subtitle background colour, otherwise: player aspect ratio
    public final int mode;
    public final SettingsActivity activity;
    /**
     * Labels indexed by the dialog's item position, so their order must match the items shown.
     * Each element must be a String, or the cast in onClick throws.
     */
    public final ArrayList options;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (mode) {
            case 0: {
                SettingsActivity activity = this.activity;
                ArrayList options = this.options;
                activity.editor.putString("subs_background", (String) options.get(i)).apply();
                activity.preferences.getString("subs_background", "Transparent");
                // If the key is absent, the label falls back to "Transparent".
                activity.binding.currentBackgroundColor.setText(String.format("Current color : %s", activity.preferences.getString("subs_background", "Transparent")));
                dialog.dismiss();

                return;
            }
            default: {
                SettingsActivity activity = this.activity;
                ArrayList options = this.options;
                activity.editor.putString("player_aspect_ratio", (String) options.get(i)).apply();
                activity.preferences.getString("player_aspect_ratio", "default");
                activity.binding.currentPlayerAspectRatio.setText(String.format("Current Aspect Ratio : %s", activity.preferences.getString("player_aspect_ratio", "default")));
                dialog.dismiss();

                return;
            }
        }
    }

    public ChoiceClickListener(SettingsActivity activity, ArrayList options, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.options = options;
    }
}
