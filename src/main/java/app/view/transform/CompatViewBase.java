/*
 * Computes a view's transform to or from window coordinates by recursing up the parent chain. At
 * each level it applies the parent's scroll, the view's left and top, and the view's own matrix.
 * transformToGlobal pre-multiplies, so the result maps local points to window points.
 * transformToLocal post-multiplies the inverses to map the other way. Callers pass the matrix to
 * accumulate into, starting from identity.
 */
package app.view.transform;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/** Moves a view's bounds and maps matrices between a view and the window, without platform help. */
public class CompatViewBase {

    /**
     * Sets the frame edges directly, with no measure or layout, so the values hold only until the
     * next layout pass.
     */
    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void transformToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // The recursion stops at the root, whose parent is not a View.
        if (parent instanceof View) {
            View vp = (View) parent;
            transformToGlobal(vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        // Example: a view at (10, 20) inside an origin-placed parent scrolled by (0, 5) maps local
        // (0, 0) to window (10, 15).
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

    public void transformToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            transformToLocal(vp, matrix);
            matrix.postTranslate(vp.getScrollX(), vp.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as a zero scale, is left out, so only the
        // translations apply.
        if (!view.getMatrix().isIdentity() && view.getMatrix().invert(inverse)) {
            matrix.postConcat(inverse);
        }
    }
}
