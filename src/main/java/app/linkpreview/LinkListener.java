/*
 * A callback pair: the image items found on a page, or an error message.
 */
package app.linkpreview;

import java.util.ArrayList;

/** Receives a link preview's image items, or the reason the page could not be read. */
public interface LinkListener {
    void onMatchFound(ArrayList<LinkItem> items);

    void onError(String message);
}
