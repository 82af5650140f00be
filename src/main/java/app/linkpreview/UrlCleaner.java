/*
 * Replaces an innerHTML assignment prefix with https: and strips concatenation joins and
 * apostrophes.
 */
package app.linkpreview;

public class UrlCleaner {

    public static String extractImageUrl(String unfilteredUrl) {
        return unfilteredUrl.replace(".innerHTML = \"", "https:")
                .replace("\" + ", "")
                .replaceAll("'", "");
    }
}
