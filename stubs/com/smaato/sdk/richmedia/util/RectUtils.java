// Stand-in for the Smaato SDK's RectUtils (not served): converts dp rectangles to pixels.
package com.smaato.sdk.richmedia.util;

import android.content.Context;
import android.graphics.Rect;

public final class RectUtils {
    private RectUtils() {
    }

    public static Rect mapToPx(Context context, Rect rect) {
        float density = context.getResources().getDisplayMetrics().density;
        return new Rect(Math.round(rect.left * density), Math.round(rect.top * density), Math.round(rect.right * density), Math.round(rect.bottom * density));
    }
}
