/*
 * Holds the app package and version name written into each crash entry.
 */
package crashreport;

public final class AppInfo {
    public final String packageName;
    public final String versionName;

    public AppInfo(String versionName, String packageName) {
        this.versionName = versionName;
        this.packageName = packageName;
    }
}
