// Stand-in for Google's datatransport runtime DefaultScheduler: keeps decorated events and schedules their upload.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger(DefaultScheduler.class.getName());
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final SynchronizationGuard guard;
    /**
     * Events are kept in this in-memory list; the library's scheduler persists them through its
     * EventStore.
     */
    public final List<EventInternal> persisted = new ArrayList<>();

    public DefaultScheduler(BackendRegistry backendRegistry, WorkScheduler workScheduler, SynchronizationGuard guard) {
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
