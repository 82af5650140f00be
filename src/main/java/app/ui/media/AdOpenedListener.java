/*
 * Supplies two shared ad-opened callbacks that do nothing the user can see when an ad opens.
 */
package app.ui.media;

import com.appnext.core.callbacks.OnAdOpened;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener firstInstance;
    public static final AdOpenedListener secondInstance;
    /**
     * 0 for firstInstance and 1 for secondInstance; any other value passed to the public
     * constructor also takes the default branch.
     */
    public final int kind;

    static {
        firstInstance = new AdOpenedListener(0);
        secondInstance = new AdOpenedListener(1);
    }

    public AdOpenedListener(int i) {
        this.kind = i;
    }

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        switch (this.kind) {
            case 0:
                int i = EpisodeDialogHelper.EpisodeDialogItem.STATE;
                return;
            default:
                return;
        }
    }
}
