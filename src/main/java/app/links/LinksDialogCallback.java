/*
 * Keeps the context, the link list and the extractor listener together, so that a quality choice
 * can add to that list and report it.
 */
package app.links;

import android.content.Context;

import java.util.ArrayList;

import app.extract.LinkExtractor;
import app.links.data.LinksCallback;

/** Shows a site's qualities in a dialog and hands the picked one to the extractor's listener. */
public class LinksDialogCallback implements LinksCallback {
    public final Context context;
    public final ArrayList items;
    public final LinkExtractor.Listener listener;

    public LinksDialogCallback(Context context, ArrayList items, LinkExtractor.Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
}
