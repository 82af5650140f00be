/*
 * Applies the platform fade-in and fade-out to a screen change; it does not start or finish any
 * activity itself.
 */
package common;

import android.app.Activity;
import android.content.Context;

/** The fade with which a screen is left for another. */
public final class ActivityFinisher {
    private ActivityFinisher() {}

    /** After a screen has been started from the given context: fades from one to the other. */
    public static void finishActivity(Context context) {
        // A context that is not an Activity, such as the application context, gets no transition.
        if (context instanceof Activity) {
            animateExit((Activity) context);
        }
    }

    /** After going back from the given screen: fades it out. */
    public static void animateExit(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
