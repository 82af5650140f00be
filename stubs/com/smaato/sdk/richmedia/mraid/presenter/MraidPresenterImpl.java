// Stand-in for the Smaato SDK's MraidPresenterImpl (not served): keeps its callbacks and orientation manager.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;

public class MraidPresenterImpl {
    public Consumer resizeCallback;
    public Consumer expandCallback;
    public OrientationManager orientationManager;

    public static class OrientationManager {
        public void applyOrientationProperties(Context context, MraidOrientationProperties properties) {
        }
    }

    public static void f(MraidPresenterImpl presenter, android.view.View view, Context context) {
    }
}
