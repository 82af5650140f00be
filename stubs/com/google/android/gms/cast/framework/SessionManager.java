// Stand-in for Google Cast's SessionManager: no device is ever found; a session exists once startSession is called.
package com.google.android.gms.cast.framework;

import android.content.Intent;

public class SessionManager {
    private CastSession session;

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return session;
    }

    public void startSession(Intent intent) {
        session = new CastSession();
    }

    public void endCurrentSession(boolean stopCasting) {
        session = null;
    }
}
