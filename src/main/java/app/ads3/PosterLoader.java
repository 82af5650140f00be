/*
 * Scales a title's vote average into a rating bar's range; for example, a scale of 2 turns an
 * average of 8 into 4.
 */
package app.ads3;

import android.widget.RatingBar;

import com.lanbevel.data.local.entity.Media;

public final class PosterLoader {
    /** Shows the title's vote average, divided by scale, on the rating bar. */
    public static void load(Media media, float scale, RatingBar ratingBar) {
        ratingBar.setRating(media.getVoteAverage() / scale);
    }
}
