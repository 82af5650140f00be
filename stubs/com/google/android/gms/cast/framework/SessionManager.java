// Stand-in for Google Cast's SessionManager: a session with the device exists once startSession is called, until it is ended.
package com.google.android.gms.cast.framework;

import android.content.Intent;

public class SessionManager {
    private final CastContext castContext;
    private CastSession session;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return session;
    }

    /**
     * The intent is ignored and a session connects at once, with no device route.
     */
    public void startSession(Intent intent) {
        session = new CastSession();
        castContext.castStateChanged();
    }

    public void endCurrentSession(boolean stopCasting) {
        session = null;
        castContext.castStateChanged();
    }
}
