/*
 * Caches one settings holder in a static field and builds a new one whenever the caller's
 * application context is not the cached holder's.
 */
package app.download.dispatch;

import android.content.Context;

import settings.PreferenceHolder;

/** Hands out the one download settings repository of the running application. */
public final class RepositoryHelper {
    private static PreferenceHolder settingsRepository;

    /**
     * Synchronized so two threads can't both build a holder; the context check compares identity.
     */
    public static synchronized Object getSettingsRepository(Context context) {
        if (settingsRepository == null || settingsRepository.appContext != context.getApplicationContext()) {
            settingsRepository = new PreferenceHolder(context);
        }
        return settingsRepository;
    }
}
