/*
 * Converts a matrix between a view's local and on-screen coordinates through platform calls. Each
 * call has its own static flag, so a runtime without the method is tried only once.
 */
package app.view.transform;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class CompatViewTransform extends CompatViewBase {
    // Cleared once the platform method turns out to be missing, so it is not tried again.
    public static boolean globalSupported = true;
    /**
     * Tracks transformToLocal on its own, so a missing global method does not turn off the local
     * one.
     */
    public static boolean localSupported = true;

    @Override
    @SuppressLint("NewApi")
    public void transformToGlobal(View view, Matrix matrix) {
        if (globalSupported) {
            try {
                // The platform call rewrites the passed matrix in place; when the call is
                // unsupported, the matrix is left unchanged.
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                globalSupported = false;
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void transformToLocal(View view, Matrix matrix) {
        if (localSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                localSupported = false;
            }
        }
    }
}
