package app.playerui;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    public final DefaultPlayerUiController owner;

    @Override
    public final void onClick(View it) {
        // Passes the menu button to the menu listener, not the view that was clicked.
        this.owner.onMenuButtonClickListener.onClick(this.owner.menuButton);
    }

    public DelegatingClickListener(DefaultPlayerUiController owner) {
        this.owner = owner;
    }
}
