/*
 * Forwards every click to the held VastView's v() method, whichever view was clicked.
 */
package app.vast.listeners;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class VastTapListener implements View.OnClickListener {

    public final VastView view;

    public VastTapListener(VastView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.v();
    }
}
