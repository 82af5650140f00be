// Stand-in for Google Cast's CastSession: a session with a cast device (none ever exists here).
package com.google.android.gms.cast.framework;

public class CastSession extends Session {
    private CastSession() {
    }
}
