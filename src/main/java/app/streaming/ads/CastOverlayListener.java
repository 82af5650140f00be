/*
 * Cast framework listener tied to the streaming details activity. Cast state changes trigger the
 * activity's introductory overlay, and dismissing that overlay clears the activity's stored
 * reference to it.
 */
package app.streaming.ads;

import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class CastOverlayListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener {
    public final StreamingetailsActivity activity;


    @Override
    public void onCastStateChanged(int i) {
        StreamingetailsActivity streamingetailsActivity = this.activity;

        // 1 means no cast devices are available
        if (i != 1) {
            // Any other state, such as connecting or connected, asks the activity to show the
            // overlay.
            streamingetailsActivity.showIntroductoryOverlay();
        }
    }

    @Override
    public void onOverlayDismissed() {
        // Clearing the field lets the dismissed overlay go and marks that none is showing.
        activity.introductoryOverlay = null;
    }

    public CastOverlayListener(StreamingetailsActivity streamingetailsActivity, int activity2) {
        this.activity = streamingetailsActivity;
    }
}
