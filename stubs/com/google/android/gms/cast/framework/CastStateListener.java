// Stand-in for Google Cast's CastStateListener: told the cast state (1 = no devices available).
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
