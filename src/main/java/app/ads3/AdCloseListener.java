/*
 * Appnext close callback with a kind code and shared instances for anime details (0) and streaming
 * (1). onAdClosed switches on the kind, and both branches return immediately.
 */
package app.ads3;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdCloseListener implements OnAdClosed {

    public final int kind;

    public AdCloseListener(int kind) {
        this.kind = kind;
    }

    public static final AdCloseListener animeDetailsInstance = new AdCloseListener(0);

    public static final AdCloseListener streamingInstance = new AdCloseListener(1);

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
