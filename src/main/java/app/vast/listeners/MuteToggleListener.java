/*
 * Click handler that flips the VastView's t.d flag, calls r(), then passes g a_2.mute when the
 * flag is now true and a_2.unmute otherwise.
 */
package app.vast.listeners;

import android.view.View;

import com.explorestack.iab.vast.a_2;
import com.explorestack.iab.vast.activity.VastView;

public final class MuteToggleListener implements View.OnClickListener {

    public final VastView view;

    public MuteToggleListener(VastView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        VastView vastView = view;

        vastView.t.d = !vastView.t.d;
        vastView.r();
        vastView.g(vastView.t.d ? a_2.mute : a_2.unmute);
    }
}
