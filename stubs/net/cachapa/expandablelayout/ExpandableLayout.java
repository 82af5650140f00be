// Stand-in for ExpandableLayout (net.cachapa:expandablelayout, not served): shows or hides its content.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Ignores animate; the real layout can animate its height.
     */
    public void setExpanded(boolean expand, boolean animate) {
        setVisibility(expand ? View.VISIBLE : View.GONE);
    }
}
