/*
 * Opens the private crash_report preferences that hold SDK packages, keys, state flags and upload
 * urls.
 */
package crashreport;

import android.content.Context;
import android.content.SharedPreferences;

public final class CrashPreferences {
    public final SharedPreferences prefs;

    public CrashPreferences(Context context) {
        prefs = context.getSharedPreferences("crash_report", 0);
    }
}
