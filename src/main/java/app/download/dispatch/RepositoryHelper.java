package app.download.dispatch;

import android.content.Context;

import settings.PreferenceHolder;

/** Hands out the one download settings repository. */
public final class RepositoryHelper {
    private static PreferenceHolder settingsRepository;

    public static synchronized Object getSettingsRepository(Context context) {
        if (settingsRepository == null) {
            settingsRepository = new PreferenceHolder(context);
        }
        return settingsRepository;
    }
}
