package app.playerui;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final a_2 owner;

    @Override
    public final void onClick(View it) {
        // owner.p picks the call: true pauses, false plays. The flag is not changed here.
        if (this.owner.p) {
            this.owner.s.pause();
        } else {
            this.owner.s.play();
        }

    }

    public PlayPauseClickListener(a_2 owner) {
        this.owner = owner;
    }
}
