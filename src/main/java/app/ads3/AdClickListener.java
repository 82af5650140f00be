/*
 * Appnext click callback whose behaviour is chosen by a kind code, with one shared instance for
 * each screen. adClicked switches on that code, and every branch returns at once.
 */
package app.ads3;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {

    /**
     * Kind code fixed when the listener is built: 0 for the anime-details instance, 1 for episode
     * details and 2 for streaming.
     */
    public final int kind;

    public AdClickListener(int kind) {
        this.kind = kind;
    }

    public static final AdClickListener animeDetailsInstance = new AdClickListener(0);

    public static final AdClickListener episodeDetailsInstance = new AdClickListener(1);

    public static final AdClickListener streamingInstance = new AdClickListener(2);

    @Override
    public final void adClicked() {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
