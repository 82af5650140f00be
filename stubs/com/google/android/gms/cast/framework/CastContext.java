// Stand-in for Google Cast's CastContext: one shared context per application, its session manager and the cast state its listeners are told (no device discovery: a device is available only once setDeviceAvailable says so).
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext sharedInstance;

    private final Context application;
    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private boolean deviceAvailable;

    private CastContext(Context application) {
        this.application = application;
    }

    /**
     * Any thread may call this, unlike the SDK with its main-thread check, and a new context
     * replaces this one when the application context differs.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null || sharedInstance.application != context.getApplicationContext()) {
            sharedInstance = new CastContext(context.getApplicationContext());
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** 4: a session is connected; 2: a device is available; 1: no devices are available. */
    public int getCastState() {
        // Connecting (3) is never reported here, since sessions connect at once.
        return sessionManager.getCurrentCastSession() != null ? 4 : deviceAvailable ? 2 : 1;
    }

    /** The listener is told the current state at once, as when discovery has just run, then each change. */
    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
        listener.onCastStateChanged(getCastState());
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    /** A cast device appears on (or leaves) the network. */
    public void setDeviceAvailable(boolean available) {
        deviceAvailable = available;
        castStateChanged();
    }

    void castStateChanged() {
        int state = getCastState();
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
            listener.onCastStateChanged(state);
        }
    }
}
