/*
 * On each global layout, compares the window's visible bottom with the last one seen, kept in
 * buffer.capacity. Only on a change does it resize the content view in buffer.head, through the
 * layout params in buffer.tail.
 */
package crashreport;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Fits an activity's content above the soft keyboard: when the visible height changes, the content
 * takes the visible height, or its first height once the keyboard is gone.
 */
public final class KeyboardResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChunkedBuffer buffer;

    public KeyboardResizeListener(ChunkedBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void onGlobalLayout() {
        View content = (View) buffer.head;
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        if (usableHeight != buffer.capacity) {
            int fullHeight = content.getRootView().getHeight();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) buffer.tail;
            // If more than a quarter of the root height is hidden, the keyboard counts as shown.
            // With a root of 2000 and a visible bottom of 1200, 800 is hidden, which is more than
            // 500, so the height becomes 1200. A bottom of 1900 hides only 100, so the height goes
            // back to buffer.index.
            params.height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : buffer.index;
            content.requestLayout();
            buffer.capacity = usableHeight;
        }
    }
}
