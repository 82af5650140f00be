package app.playerui;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    public final DefaultPlayerUiController owner;

    @Override
    public final void onClick(View it) {
        // Passes the full-screen button to the full-screen listener, not the view that was clicked.
        this.owner.onFullScreenButtonListener.onClick(this.owner.fullScreenButton);
    }

    public SecondaryClickListener(DefaultPlayerUiController owner) {
        this.owner = owner;
    }
}
