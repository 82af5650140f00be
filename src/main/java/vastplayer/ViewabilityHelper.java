/*
 * Static pass-throughs that hand the view to the tracker's registerFriendlyObstruction and
 * removeFriendlyObstruction; the helper keeps no record of which views it has registered.
 */
package vastplayer;

import android.view.View;

import com.smaato.sdk.core.analytics.ViewabilityTracker;

/** Registers a player's view with a viewability tracker as a friendly obstruction, and removes it. */
public final class ViewabilityHelper {
    private ViewabilityHelper() {
    }

    public static void registerView(View view, ViewabilityTracker tracker) {
        tracker.registerFriendlyObstruction(view);
    }

    public static void unregisterView(View view, ViewabilityTracker tracker) {
        tracker.removeFriendlyObstruction(view);
    }
}
