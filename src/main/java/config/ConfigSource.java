/*
 * Wraps the SharedPreferences it is given and reads or writes nothing itself, so callers use
 * preferences directly.
 */
package config;

import android.content.SharedPreferences;

/** The signed-in user's state as the app keeps it in its preferences. */
public class ConfigSource {
    public final SharedPreferences preferences;

    public ConfigSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
