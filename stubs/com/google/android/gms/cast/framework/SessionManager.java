// Stand-in for Google Cast's SessionManager: no device is ever found, so there is no current session.
package com.google.android.gms.cast.framework;

public class SessionManager {
    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return null;
    }
}
