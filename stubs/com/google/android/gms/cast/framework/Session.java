// Stand-in for Google Cast's Session: a cast session (none ever exists here).
package com.google.android.gms.cast.framework;

public abstract class Session {
    protected Session() {
    }

    public boolean isConnected() {
        return false;
    }
}
