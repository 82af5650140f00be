// Stand-in for Google Cast's IntroductoryOverlay: only its dismissed listener (no overlay is ever shown).
package com.google.android.gms.cast.framework;

public interface IntroductoryOverlay {
    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }
}
