// Stand-in for Vungle's VungleBanner: a plain empty view.
package com.vungle.warren;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class VungleBanner extends RelativeLayout {
    public VungleBanner(Context context) {
        super(context);
    }

    public VungleBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
