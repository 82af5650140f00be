// Stand-in for Google Cast's CastButtonFactory: makes a view of the app the cast button, shown while a device is available (activated while a session is connected); a tap connects a session to the device or ends the connected one, in place of the framework's device and controller dialogs.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.View;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    /**
     * The SDK takes a MediaRouteButton, but any view works here: this code sets its visibility,
     * activation and click handling itself.
     */
    public static void setUpMediaRouteButton(Context context, View button) {
        CastContext castContext = CastContext.getSharedInstance(context);
        CastStateListener state = newState -> {
            button.setVisibility(newState == 1 ? View.GONE : View.VISIBLE);
            button.setActivated(newState == 4);
        };
        button.setOnClickListener(view -> {
            SessionManager sessions = castContext.getSessionManager();
            if (sessions.getCurrentCastSession() == null) {
                sessions.startSession(null);
            } else {
                sessions.endCurrentSession(true);
            }
        });
        button.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                castContext.addCastStateListener(state);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                castContext.removeCastStateListener(state);
            }
        });
    }
}
