/*
 * Sets a window's system UI visibility flags.
 */
package utils;

import android.app.Activity;
import android.view.View;

/** Window helpers for full-screen pages. */
public final class UiUtils {
    /** Lets the page's content run under the status bar when asked, with the given extra system UI flags. */
    public static void configureStatusBar(Activity activity, boolean underStatusBar, int flags) {
        int visibility = flags;
        if (underStatusBar) {
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // Replaces the decor view's flags rather than adding to them, so flags 0 with
        // underStatusBar true leaves exactly LAYOUT_STABLE and LAYOUT_FULLSCREEN set.
        activity.getWindow().getDecorView().setSystemUiVisibility(visibility);
    }
}
