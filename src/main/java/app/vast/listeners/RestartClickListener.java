/*
 * Click handler that, only when the VastView's z() returns true, clears t.h, sets t.c to 0, calls
 * n() and u(s.c.i), then h("restartPlayback").
 */
package app.vast.listeners;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class RestartClickListener implements View.OnClickListener {

    public final VastView view;

    public RestartClickListener(VastView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        VastView vastView = view;
        if (vastView.z()) {
            vastView.t.h = false;
            vastView.t.c = 0;
            vastView.n();
            vastView.u(vastView.s.c.i);
            vastView.h("restartPlayback");
        }
    }
}
