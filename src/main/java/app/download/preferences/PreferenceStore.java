/*
 * Declares the one value this settings store gives: the download directory.
 */
package app.download.preferences;

/** The download settings store that RepositoryHelper hands out. */
public interface PreferenceStore {
    String getDownloadDirectory();
}
