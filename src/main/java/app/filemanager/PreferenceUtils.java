/*
 * Writes one string preference; apply() updates memory at once and saves to disk asynchronously.
 */
package app.filemanager;

import android.content.SharedPreferences;

public final class PreferenceUtils {
    public PreferenceUtils() {
    }

    public static void putPreference(SharedPreferences sharedPreferences, String key, String str) {
        sharedPreferences.edit().putString(key, str).apply();
    }
}
