/*
 * Image view that takes exactly the sizes in its parent's measure specs, whatever their mode or
 * the drawable's size.
 */
package com.lanbevel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // super.onMeasure is skipped, so an UNSPECIFIED spec with size 0 gives a size of 0.
        setMeasuredDimension(width, height);
    }
}
