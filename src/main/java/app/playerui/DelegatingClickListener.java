package app.playerui;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    public final a_2 owner;

    @Override
    public final void onClick(View it) {
        // Passes owner.i to owner.m, not the view that was clicked.
        this.owner.m.onClick(this.owner.i);
    }

    public DelegatingClickListener(a_2 owner) {
        this.owner = owner;
    }
}
