/*
 * Runnable that clicks its FrameLayout programmatically; every type value reaches the single
 * default branch, so run always calls performClick.
 */
package app.ads.listeners;

import android.widget.FrameLayout;

public final class ClickRunnable implements Runnable {
    public final int type;
    public final FrameLayout frameLayout;

    public ClickRunnable(FrameLayout frameLayout, int i) {
        this.type = i;
        this.frameLayout = frameLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            default:
                this.frameLayout.performClick();
                return;
        }
    }
}
