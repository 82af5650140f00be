// Stand-in for the Smaato SDK's WatermarkImageButton (not served): its click helper does nothing.
package com.smaato.sdk.core.ui;

import android.view.View;

public class WatermarkImageButton {
    public static void a(WatermarkImageButton target, View view) {
    }
}
