/*
 * Adapts an Android animator callback to the ad manager's finish listener: when an animation ends,
 * the stored listener, if non-null, is told to finish, and then the adapter's default end handling
 * runs.
 */
package app.ads2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Notifies the finish listener when the animation ends.
 */
public class AdFinishAnimatorListener extends AnimatorListenerAdapter {
    public final AdManager.OnFinishListener listener;

    public AdFinishAnimatorListener(AdManager.OnFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (listener != null) {
            listener.onFinish();
        }
        super.onAnimationEnd(animation);
    }
}
