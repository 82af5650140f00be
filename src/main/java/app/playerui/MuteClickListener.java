package app.playerui;

import android.view.View;

public final class MuteClickListener implements View.OnClickListener {
    public final a_2 owner;

    @Override
    public final void onClick(View it) {
        // Switches between 0 and 1: 0 when helper.c is set, otherwise 1.
        cd.b_2 helper = this.owner.o;
        boolean active = helper.c;
        float target;
        if (active) {
            target = 0.0F;
        } else {
            target = 1.0F;
        }

        helper.a(target);
    }

    public MuteClickListener(a_2 owner) {
        this.owner = owner;
    }
}
