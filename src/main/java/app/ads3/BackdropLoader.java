/*
 * Two static binders that write a Media's title, or its vote average as text, into a TextView.
 */
package app.ads3;

import android.widget.TextView;

import com.lanbevel.data.local.entity.Media;

public final class BackdropLoader {
    /** Writes the title's name into the view. */
    public static void load(Media media, TextView textView) {
        textView.setText(media.getTitle());
    }

    /** Writes the title's vote average into the view. */
    public static void bindRating(Media media, TextView textView) {
        // String.valueOf shows the average exactly as Java prints it, with no rounding or
        // formatting.
        textView.setText(String.valueOf(media.getVoteAverage()));
    }
}
