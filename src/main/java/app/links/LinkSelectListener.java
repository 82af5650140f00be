/*
 * Turns a tap on a quality list into a link. The tapped position picks the matching entries of two
 * parallel arrays, the new link is appended to the shared list, and the extractor's listener then
 * receives that list.
 */
package app.links;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.extract.LinkExtractor;
import app.links.data.VideoLink;

/** The picked quality: its link is added to the items and the listener gets them. */
public final class LinkSelectListener implements DialogInterface.OnClickListener {
    public final LinksDialogCallback callback;
    public final Context context;
    public final CharSequence[] keys;
    public final CharSequence[] videoIds;
    public final ArrayList items;
    public final LinkExtractor.Listener listener;

    public LinkSelectListener(LinksDialogCallback callback, Context context, CharSequence[] keys, CharSequence[] videoIds, ArrayList items, LinkExtractor.Listener listener) {
        this.callback = callback;
        this.context = context;
        this.keys = keys;
        this.videoIds = videoIds;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which must be a valid index into both arrays, and the quality label stays null; the list
        // is changed in place.
        items.add(new VideoLink(null, String.valueOf(videoIds[which]), String.valueOf(keys[which])));
        // Reports false for several qualities, since exactly one quality was chosen.
        listener.onTaskCompleted(items, false);
    }
}
