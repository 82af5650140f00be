package app.playerui;

import android.view.View;

public final class MuteClickListener implements View.OnClickListener {
    public final DefaultPlayerUiController owner;

    @Override
    public final void onClick(View it) {
        // Switches between 0 and 1: 0 when the helper is muted, otherwise 1.
        MuteHelper helper = this.owner.muteHelper;
        boolean active = helper.muted;
        float target;
        if (active) {
            target = 0.0F;
        } else {
            target = 1.0F;
        }

        helper.setVolume(target);
    }

    public MuteClickListener(DefaultPlayerUiController owner) {
        this.owner = owner;
    }
}
