/*
 * Gives the window a ColorDrawable background of the given color, then returns a new default
 * LayoutParams that is built independently of that window.
 */
package app.ads3;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public final class WindowUtils {
    public static WindowManager.LayoutParams createColoredParams(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));

        // Created fresh rather than read from the window, so it carries only the default values.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        return layoutParams;
    }
}
