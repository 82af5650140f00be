/*
 * Cast callbacks for the notification-launched movie screen: on cast state changes other than no
 * devices available, it asks the activity to refresh its cast state, and when the introductory
 * overlay is dismissed it clears the activity's overlay reference.
 */
package app.ads.listeners;

import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import java.util.Objects;

public final class NotificationCastListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener {
    public final MovieNotificationLaunchActivity activity;

    @Override // com.google.android.gms.cast.framework.CastStateListener
    public void onCastStateChanged(int i) {
        Objects.requireNonNull(this.activity);
        // CastState 1 is NO_DEVICES_AVAILABLE; every other state triggers a refresh.
        if (i != 1) {
            this.activity.updateCastState();
        }
    }

    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public void onOverlayDismissed() {
        // Dropping the reference lets the activity show or build a new overlay later.
        this.activity.castOverlay = null;
    }

    /**
     * The int argument is ignored; only the activity is stored.
     */
    public NotificationCastListener(MovieNotificationLaunchActivity activity, int i) {
        this.activity = activity;
    }
}
