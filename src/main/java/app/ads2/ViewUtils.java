/*
 * Converts a grid's item spacing from dp to pixels through AppUtils.dpToPx.
 */
package app.ads2;

import android.content.Context;

/** Sizes for the screens' lists. */
public final class ViewUtils {
    public static final int DEFAULT_VALUE = 0;

    /** A grid's item spacing: the given dp in pixels. */
    public static int getSpacing(Context context, int dp) {
        return AppUtils.dpToPx(context, dp);
    }
}
