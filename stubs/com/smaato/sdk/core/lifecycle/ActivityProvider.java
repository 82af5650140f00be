// Stand-in for the Smaato SDK's ActivityProvider (not served): the activity in front, which the stand-in never tracks.
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

public final class ActivityProvider {
    private static final ActivityProvider INSTANCE = new ActivityProvider();

    private ActivityProvider() {
    }

    public static ActivityProvider get() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return null;
    }
}
