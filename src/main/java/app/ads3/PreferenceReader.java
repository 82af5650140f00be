/*
 * Reads a boolean preference whose key is a string resource, returning the default, boxed, when
 * the key is absent.
 */
package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceReader {
    public static Boolean getBooleanPreference(Context context, int resId, SharedPreferences sharedPreferences, boolean defaultValue) {
        return Boolean.valueOf(sharedPreferences.getBoolean(context.getString(resId), defaultValue));
    }
}
