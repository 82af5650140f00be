// Stand-in for the Smaato SDK's helper that wraps an Activity (not served): gives the activity back.
package activity;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static Object fromActivity(Activity activity) {
        return activity;
    }
}
