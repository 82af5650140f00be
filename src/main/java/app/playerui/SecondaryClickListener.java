package app.playerui;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    public final a_2 owner;

    @Override
    public final void onClick(View it) {
        // Passes owner.f to owner.n, not the view that was clicked.
        this.owner.n.onClick(this.owner.f);
    }

    public SecondaryClickListener(a_2 owner) {
        this.owner = owner;
    }
}
