/*
 * Adds nothing to SettingsRepository: the constructor hands the context straight to it, so both
 * behave alike.
 */
package settings;

import android.content.Context;

import preferences.SettingsRepository;

/** The download settings under the name the download code casts the settings repository to. */
public class PreferenceHolder extends SettingsRepository {
    public PreferenceHolder(Context context) {
        super(context);
    }
}
