/*
 * Reads the download settings from the default shared preferences. Each getter looks up its key in
 * the string resources and supplies a default when the setting is unset. Nothing is cached, so
 * every call sees the current stored value. UnregisterPreferenceListener uses the public
 * sharedPreferences field to detach listeners.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.lanbevel.R;

import app.download.preferences.PreferenceStore;

/** The download manager's settings, read from the default shared preferences. */
public class SettingsRepository implements PreferenceStore {
    public final Context appContext;
    public final SharedPreferences sharedPreferences;

    public SettingsRepository(Context context) {
        appContext = context.getApplicationContext();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public boolean batteryNotLow() {
        return sharedPreferences.getBoolean(appContext.getString(R.string.pref_key_battery_control), false);
    }

    public boolean storageNotLow() {
        return sharedPreferences.getBoolean(appContext.getString(R.string.pref_key_storage_not_low), false);
    }

    /**
     * The stored setting allows roaming and defaults to true, so this returns its negation, which
     * stays false until the user disables roaming.
     */
    public boolean noRoaming() {
        return !sharedPreferences.getBoolean(appContext.getString(R.string.pref_key_enable_roaming), true);
    }

    public boolean unmeteredConnectionsOnly() {
        return sharedPreferences.getBoolean(appContext.getString(R.string.pref_key_umnetered_connections_only), false);
    }

    /**
     * Returns an empty string when nothing is set.
     */
    public String moveAfterDownloadIn() {
        return sharedPreferences.getString(appContext.getString(R.string.pref_key_move_after_download_in), "");
    }

    public boolean cpuDoNotSleep() {
        return sharedPreferences.getBoolean(appContext.getString(R.string.pref_key_cpu_do_not_sleep), false);
    }

    /** The folder new downloads go to: the saved choice, else the app's download folder. */
    public String getDownloadDirectory() {
        String saved = sharedPreferences.getString(appContext.getString(R.string.pref_key_save_downloads_in), null);
        return saved != null ? saved : "file://" + appContext.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
    }
}
