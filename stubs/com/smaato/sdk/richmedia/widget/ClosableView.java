// Stand-in for the Smaato SDK's ClosableView (not served): its click helper does nothing.
package com.smaato.sdk.richmedia.widget;

import android.view.View;

public class ClosableView {
    public static void a(ClosableView target, View view) {
    }
}
