/*
 * Sets the owner's player volume on each click, choosing it from MuteHelper.muted as read at that
 * moment. This listener never writes muted itself, so repeated clicks only alternate if setVolume
 * updates it.
 */
package app.playerui;

import android.view.View;

public final class MuteClickListener implements View.OnClickListener {
    public final DefaultPlayerUiController owner;

    @Override
    public final void onClick(View it) {
        // Switches between 0 and 1: 1 when the helper is muted, otherwise 0.
        MuteHelper helper = this.owner.muteHelper;
        boolean active = helper.muted;
        float target;
        if (active) {
            target = 1.0F;
        } else {
            target = 0.0F;
        }

        helper.setVolume(target);
    }

    public MuteClickListener(DefaultPlayerUiController owner) {
        this.owner = owner;
    }
}
