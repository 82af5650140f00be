/*
 * Sets a view's bounds through the platform call when the runtime provides it.
 */
package app.view.transform;

import android.annotation.SuppressLint;
import android.view.View;

public class CompatViewLayout extends CompatViewTransform {
    public static boolean boundsSupported = true;

    @Override
    @SuppressLint("NewApi")
    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (boundsSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The flag is static, so one failure turns the call off for every instance; after
                // that, calls do nothing and the view keeps its old bounds.
                boundsSupported = false;
            }
        }
    }
}
