/*
 * Copies a settings switch's checked state into a boolean preference, using the key chosen by mode
 * and the activity's editor with apply(). For the push-notification switch it also subscribes the
 * device to, or unsubscribes it from, the Firebase Cloud Messaging topic "/topics/all". This
 * changes the stored flag and the topic membership together.
 */
package settings.listeners;

import android.widget.CompoundButton;

import com.lanbevel.ui.settings.SettingsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    // 0: autoplay, 1: extensions, 2: wifi only, otherwise: push notifications
    public final int mode;
    /**
     * The activity whose shared-preferences editor receives each write.
     */
    public final SettingsActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                SettingsActivity activity = this.activity;
                if (isChecked) {
                    activity.editor.putBoolean("autoplay_check", true).apply();
                } else {
                    activity.editor.putBoolean("autoplay_check", false).apply();
                }
                return;
            }
            case 1: {
                SettingsActivity activity = this.activity;
                if (isChecked) {
                    activity.editor.putBoolean("enable_extentions", true).apply();
                } else {
                    activity.editor.putBoolean("enable_extentions", false).apply();
                }
                return;
            }
            case 2: {
                SettingsActivity activity = this.activity;
                if (isChecked) {
                    activity.editor.putBoolean("wifi_check", true).apply();
                } else {
                    activity.editor.putBoolean("wifi_check", false).apply();
                }
                return;
            }
            default: {
                SettingsActivity activity = this.activity;
                if (isChecked) {
                    activity.editor.putBoolean("switch_push_notification", true).apply();
                    // subscribeToTopic returns a Task that is not awaited here. The preference is
                    // saved before the subscription finishes, and its outcome is not checked.
                    FirebaseMessaging.getInstance().subscribeToTopic("/topics/all");
                } else {
                    activity.editor.putBoolean("switch_push_notification", false).apply();
                    // Unsubscribing is asynchronous too; the flag is already false when this call
                    // is made.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/all");
                }
                return;
            }
        }
    }

    /**
     * Any mode other than 0, 1 or 2 falls into the push-notification case, so mode 3 or -1 both
     * drive the Firebase topic.
     */
    public SettingsToggleListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
