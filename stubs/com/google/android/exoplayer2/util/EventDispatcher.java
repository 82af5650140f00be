// Stand-in for ExoPlayer 2.11's EventDispatcher (gone from the served 2.19.1): hands an event to each added listener.
package com.google.android.exoplayer2.util;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher<T> {
    public interface Event<T> {
        void sendTo(T listener);
    }

    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public void addListener(T listener) {
        listeners.add(listener);
    }

    public void removeListener(T listener) {
        listeners.remove(listener);
    }

    /**
     * Calls each listener directly on this thread; ExoPlayer's dispatcher posted each call to the
     * Handler given with its listener.
     */
    public void dispatch(Event<T> event) {
        for (T listener : listeners) {
            event.sendTo(listener);
        }
    }
}
