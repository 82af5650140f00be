/*
 * Binds one View to an action that accept performs on whatever object it receives, and kind
 * chooses both the action and the argument type it expects. CompositeViewabilityTracker builds
 * kinds 1 and 0 for its friendly-obstruction methods. The other kinds call static helpers that
 * take the view together with a click listener, a ViewabilityTracker or an AdSession.
 */
package ad.viewability;

import android.view.View;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;

import vastplayer.ViewabilityHelper;

public final class ViewTrackerAction implements Consumer {
    public final int kind;
    public final View view;

    @Override
    public final void accept(Object obj) {
        // The argument must match the kind. Kinds 0, 1, 3 and 4 take a ViewabilityTracker, kind 2
        // takes a View.OnClickListener, and kind 5 and above or any negative value takes an
        // AdSession. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ViewabilityTracker) obj).removeFriendlyObstruction(this.view);
                return;
            case 1:
                ((ViewabilityTracker) obj).registerFriendlyObstruction(this.view);
                return;
            case 2:
                StaticImageAdContentView.b(this.view, (View.OnClickListener) obj);
                return;
            case 3:
                ViewabilityHelper.registerView(this.view, (ViewabilityTracker) obj);
                return;
            case 4:
                ViewabilityHelper.unregisterView(this.view, (ViewabilityTracker) obj);
                return;
            case 5:
                OMVideoViewabilityTracker.d(this.view, (AdSession) obj);
                return;
            case 6:
                OMVideoViewabilityTracker.b(this.view, (AdSession) obj);
                return;
            case 7:
                OMWebViewViewabilityTracker.c(this.view, (AdSession) obj);
                return;
            default:
                OMWebViewViewabilityTracker.d(this.view, (AdSession) obj);
                return;
        }
    }

    /**
     * The view is stored the same way in every branch, and kind 0 falls to default, so only accept
     * depends on kind.
     */
    public ViewTrackerAction(View view, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.view = view;
                return;
            case 2:
                this.view = view;
                return;
            case 3:
                this.view = view;
                return;
            case 4:
                this.view = view;
                return;
            case 5:
                this.view = view;
                return;
            case 6:
                this.view = view;
                return;
            case 7:
                this.view = view;
                return;
            case 8:
                this.view = view;
                return;
            default:
                this.view = view;
                return;
        }
    }
}
