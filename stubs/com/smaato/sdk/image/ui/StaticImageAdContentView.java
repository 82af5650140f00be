// Stand-in for the Smaato SDK's StaticImageAdContentView (not served): sets or forwards the click listener.
package com.smaato.sdk.image.ui;

import android.view.View;

public class StaticImageAdContentView {
    public static void b(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void a(StaticImageAdContentView contentView, View.OnClickListener listener, View view) {
        listener.onClick(view);
    }
}
