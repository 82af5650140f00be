package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.lanbevel.R;

/** The download settings, read from the default shared preferences. */
public class PreferenceHolder {
    public final Context appContext;
    public final SharedPreferences pref;

    public PreferenceHolder(Context context) {
        appContext = context.getApplicationContext();
        pref = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public boolean batteryNotLow() {
        return pref.getBoolean(appContext.getString(R.string.pref_key_battery_control), false);
    }

    public boolean storageNotLow() {
        return pref.getBoolean(appContext.getString(R.string.pref_key_storage_not_low), false);
    }

    public boolean noRoaming() {
        return !pref.getBoolean(appContext.getString(R.string.pref_key_enable_roaming), true);
    }

    public boolean unmeteredConnectionsOnly() {
        return pref.getBoolean(appContext.getString(R.string.pref_key_umnetered_connections_only), false);
    }

    public String moveAfterDownloadIn() {
        return pref.getString(appContext.getString(R.string.pref_key_move_after_download_in), "");
    }
}
