/*
 * Holds a constant request code, and the private constructor prevents instances.
 */
package app.downloadlist;

/** The download list's settings rows, whose headers open and close their options. */
public final class DownloadListSettings {
    public static final int REQUEST_CODE = 1;

    private DownloadListSettings() {}
}
