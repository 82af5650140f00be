/*
 * Holds one preview result: the og:image URL found on the page.
 */
package app.linkpreview;

public class LinkItem {
    public String url;
}
