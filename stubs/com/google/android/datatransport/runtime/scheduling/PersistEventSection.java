// Stand-in for Google's datatransport runtime: the scheduler's section that keeps an event and schedules its upload.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class PersistEventSection implements SynchronizationGuard.CriticalSection<Object> {
    private final DefaultScheduler scheduler;
    private final TransportContext transportContext;
    private final EventInternal event;

    public PersistEventSection(DefaultScheduler scheduler, TransportContext transportContext, EventInternal event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public Object execute() {
        // The library persists the event to its EventStore here, not to a list in memory, before
        // it schedules attempt 1.
        scheduler.persisted.add(event);
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }
}
