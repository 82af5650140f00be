/*
 * Adds no behaviour of its own; its two constructors let it be created in code or inflated from a
 * layout with attributes.
 */
package com.lanbevel.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The file manager's pull-to-refresh layout; a plain SwipeRefreshLayout. */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {
    public ThemedSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
