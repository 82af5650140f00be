/*
 * Appnext ad-click callback with two shared instances, ZERO and ONE, built once in the static
 * initializer. Each carries the type code its constructor received, and adClicked branches on
 * whether that code is 0.
 */
package app.ui.media;

import com.appnext.core.callbacks.OnAdClicked;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerAdClickListener implements OnAdClicked {
    public static final PlayerAdClickListener ZERO;
    public static final PlayerAdClickListener ONE;
    public final int type;

    public PlayerAdClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void adClicked() {
        if (this.type != 0) {
        } else {
            int i = EpisodeDialogHelper.EpisodeDialogItem.initMarker;
        }
    }


    static {
        ZERO = new PlayerAdClickListener(0);
        ONE = new PlayerAdClickListener(1);
    }
}
