/*
 * Re-hides the system bars each time they become visible, calling AppUtils.hideSystemUi(activity,
 * true, 0) either at once or delayMillis later on the handler given at construction.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

/**
 * Reacts to system UI visibility changes by scheduling the hiding of the activity's system bars on
 * the given handler.
 */
public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {


    public final Activity activity;
    public final int delayMillis;
    public final Handler handler;
    public final boolean postImmediately;

    public UiVisibilityListener(Activity activity, boolean postImmediately, Handler handler, int delayMillis) {
        this.activity = activity;
        this.postImmediately = postImmediately;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Fields are copied into locals that the posted lambda captures.
        Activity activity = this.activity;
        boolean postImmediately = this.postImmediately;
        Handler handler = this.handler;
        int delayMillis = this.delayMillis;

        // Only a value of 0, with no visibility flags set, schedules the hide, and any other value
        // is ignored. Each such change posts a new runnable, and runnables already pending are not
        // removed.
        if (visibility == 0) {
            Runnable runnable = () -> AppUtils.hideSystemUi(activity, true, 0);

            if (postImmediately) {
                handler.post(runnable);
            } else {
                handler.postDelayed(runnable, delayMillis);
            }
        }
    }
}
