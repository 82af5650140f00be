package app.ads3;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext open callback with six shared instances for the anime, episode, movie panel, player,
 * series and streaming screens, coded 0 to 5. adOpened switches on the code, and every branch
 * returns without effect.
 */
public final class AdOpenedListener implements OnAdOpened {

    /**
     * Code set by the constructor. Values 0 to 4 each have a case; 5 and any other value fall to
     * default.
     */
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    public static final AdOpenedListener animeInstance = new AdOpenedListener(0);

    public static final AdOpenedListener episodeInstance = new AdOpenedListener(1);

    public static final AdOpenedListener moviePanelInstance = new AdOpenedListener(2);

    public static final AdOpenedListener playerInstance = new AdOpenedListener(3);

    public static final AdOpenedListener seriesInstance = new AdOpenedListener(4);

    public static final AdOpenedListener streamingInstance = new AdOpenedListener(5);

    @Override
    public final void adOpened() {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }
}
