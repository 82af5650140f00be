// Stand-in for Google's datatransport runtime EventStore: the store of events waiting to be sent.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    /** Removes the events too old to send; returns how many went. */
    int cleanUp();

    /** The contexts that have events waiting. */
    Iterable<TransportContext> loadActiveContexts();
}
