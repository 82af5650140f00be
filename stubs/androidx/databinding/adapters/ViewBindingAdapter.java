// Stand-in for the AndroidX data-binding runtime: the padding helper of ViewBindingAdapter.
package androidx.databinding.adapters;

import android.view.View;

/**
 * Padding goes through pixelsToDimensionPixelSize, which is public in this stub but private in
 * AndroidX.
 */
public class ViewBindingAdapter {
    public static void setPaddingTop(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), pixelsToDimensionPixelSize(paddingFloat),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                pixelsToDimensionPixelSize(paddingFloat));
    }

    /** Rounds like Resources.getDimensionPixelSize: a non-zero value never becomes 0. */
    public static int pixelsToDimensionPixelSize(float pixels) {
        final int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        }
        return pixels > 0 ? 1 : -1;
    }
}
