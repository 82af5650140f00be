// Stand-in for Google Cast's Session: a session with a cast device.
package com.google.android.gms.cast.framework;

public abstract class Session {
    protected Session() {
    }

    public boolean isConnected() {
        return false;
    }
}
