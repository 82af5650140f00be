package crashreport;


/**
 * Holds the preferences and file store that upload tasks read "url_" keys and per-SDK crash files
 * from.
 */
public final class CrashUploader {
    public final CrashPreferences preferences;
    public final FileStore fileStore;
    public final CrashStore store;

    public CrashUploader(CrashPreferences crashPreferences, FileStore fileStore, CrashStore crashStore, int flags) {
        // The passed store and flags are ignored; a new store is always used.
        CrashStore newStore = new CrashStore();
        // Both the preferences and the file store must be non-null.
        ParameterChecks.checkParameterNotNull(crashPreferences, "crashReportDao");
        ParameterChecks.checkParameterNotNull(fileStore, "fileStore");
        this.preferences = crashPreferences;
        this.fileStore = fileStore;
        this.store = newStore;
    }
}
