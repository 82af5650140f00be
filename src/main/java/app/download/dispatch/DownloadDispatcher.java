/*
 * Holds the download store it was given, and a static method returns the shared settings
 * repository cast to PreferenceStore.
 */
package app.download.dispatch;

import android.content.Context;

import app.download.preferences.PreferenceStore;
import download.DownloadStore;

/** Saves downloads through the download repository and hands out the download settings. */
public final class DownloadDispatcher {
    public final DownloadStore repository;

    public DownloadDispatcher(DownloadStore repository) {
        this.repository = repository;
    }

    /**
     * Needs no instance; the helper keeps returning one repository while the application context
     * stays the same.
     */
    public static PreferenceStore getPreferenceStore(Context context) {
        return (PreferenceStore) RepositoryHelper.getSettingsRepository(context);
    }
}
