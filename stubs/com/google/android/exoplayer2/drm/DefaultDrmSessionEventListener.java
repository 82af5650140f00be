// Stand-in for ExoPlayer 2.11's DefaultDrmSessionEventListener (gone from the served 2.19.1): DRM session events, all optional.
package com.google.android.exoplayer2.drm;

public interface DefaultDrmSessionEventListener {
    default void onDrmSessionAcquired() {
    }

    default void onDrmKeysLoaded() {
    }

    default void onDrmSessionManagerError(Exception error) {
    }

    default void onDrmKeysRestored() {
    }

    default void onDrmKeysRemoved() {
    }

    default void onDrmSessionReleased() {
    }
}
