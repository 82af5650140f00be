// Stand-in for the Tubi player UI's loading view: a plain view that draws nothing.
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TubiLoadingView extends View {
    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
