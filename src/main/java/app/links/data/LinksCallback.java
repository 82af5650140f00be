package app.links.data;

/** What a site's link list is handed to. */
public interface LinksCallback {
}
