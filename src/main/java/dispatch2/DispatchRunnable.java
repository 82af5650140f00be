/*
 * Packs one of eight deferred calls into a Runnable. Each constructor records a kind from 0 to 7
 * and stores its four arguments, in parameter order, in four untyped fields. run switches on that
 * kind, casts the fields back and makes the call. Kind 0 schedules a transport event through a
 * backend and reports the outcome to a callback. Kind 1 forwards a discarded upstream load to a
 * media listener, kinds 2 to 6 delegate to static methods of the target's class, and kind 7
 * finishes an ACRA sender job.
 */
package dispatch2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.paypal.checkout.error.ErrorReason;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

import java.util.Map;

import org.acra.config.CoreConfiguration;

import org.acra.sender.JobSenderService;

import com.google.android.datatransport.runtime.scheduling.PersistEventSection;

import org.acra.ACRA;

/**
 * Runs one of several deferred calls, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * The four slots have no fixed meaning: their types depend on kind, so each branch of run must
     * cast them back to exactly the types the matching constructor took.
     */
    public final Object target;
    public final Object context;
    public final Object callback;
    public final Object event;
    /**
     * Set only by the constructors, to 0 through 7 in declaration order; any value not matched by
     * cases 0 to 6 falls to the default branch, which reads the slots as the kind 7 job arguments.
     */
    public final int kind;


    public DispatchRunnable(DefaultScheduler target, TransportContext transportContext, TransportScheduleCallback callback, EventInternal event) {
        this.kind = 0;
        this.target = target;
        this.context = transportContext;
        this.callback = callback;
        this.event = event;
    }

    /**
     * The dispatcher is kept as the target because run reads its windowIndex when the call
     * executes, not when this object is built.
     */
    public DispatchRunnable(MediaSourceEventListener.EventDispatcher target, MediaSourceEventListener listener, MediaSource.MediaPeriodId periodId, MediaLoadData loadData) {
        this.kind = 1;
        this.target = target;
        this.context = listener;
        this.callback = periodId;
        this.event = loadData;
    }

    /**
     * Two DebugConfigManager references are stored, one as target and one in the event slot, and
     * run passes both to the static call.
     */
    public DispatchRunnable(DebugConfigManager target, Exception exception, ErrorReason reason, DebugConfigManager other) {
        this.kind = 2;
        this.target = target;
        this.context = exception;
        this.callback = reason;
        this.event = other;
    }

    /**
     * Kinds 3, 5 and 6 take the same context and two maps; only the presenter type and the stored
     * kind differ, and that kind decides which presenter class's static method run calls.
     */
    public DispatchRunnable(BannerCsmAdPresenterImpl target, Context context, Map first, Map second) {
        this.kind = 3;
        this.target = target;
        this.context = context;
        this.callback = first;
        this.event = second;
    }

    public DispatchRunnable(ResourceLoader target, String resource, ResourceLoader.Listener listener, SomaApiContext apiContext) {
        this.kind = 4;
        this.target = target;
        this.context = resource;
        this.callback = listener;
        this.event = apiContext;
    }

    public DispatchRunnable(InterstitialCsmAdPresenterImpl target, Context context, Map first, Map second) {
        this.kind = 5;
        this.target = target;
        this.context = context;
        this.callback = first;
        this.event = second;
    }

    public DispatchRunnable(RewardedCsmAdPresenterImpl target, Context context, Map first, Map second) {
        this.kind = 6;
        this.target = target;
        this.context = context;
        this.callback = first;
        this.event = second;
    }

    public DispatchRunnable(JobSenderService target, CoreConfiguration config, PersistableBundle extras, JobParameters params) {
        this.kind = 7;
        this.target = target;
        this.context = config;
        this.callback = extras;
        this.event = params;
    }

    public void run() {
        switch (this.kind) {
            case 0:
                {
                    // An unregistered backend name is not thrown here but reported to the
                    // callback. For a backend named "x", the logged warning and the
                    // IllegalArgumentException message are both "Transport backend 'x' is not
                    // registered".
                    DefaultScheduler scheduler = (DefaultScheduler) this.target;
                    TransportContext transportContext = (TransportContext) this.context;
                    TransportScheduleCallback scheduleCallback = (TransportScheduleCallback) this.callback;
                    EventInternal eventInternal = (EventInternal) this.event;
                    try {
                        TransportBackend backend = scheduler.backendRegistry.get(transportContext.getBackendName());
                        if (backend == null) {
                            String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                            DefaultScheduler.LOGGER.warning(message);
                            scheduleCallback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            // The backend may decorate the event first, and the decorated event is
                            // what PersistEventSection writes inside the guard's critical section.
                            // The callback receives null only after that section returns.
                            EventInternal decorated = backend.decorate(eventInternal);
                            scheduler.guard.runCriticalSection(new PersistEventSection(scheduler, transportContext, decorated));
                            scheduleCallback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        // An exception from the lookup, the decoration or the critical section is
                        // logged with its message and handed to the callback instead of leaving
                        // run.
                        DefaultScheduler.LOGGER.warning("Error scheduling event " + e.getMessage());
                        scheduleCallback.onSchedule(e);
                    }
                    break;
                }
            case 1:
                // Kind 1 hands the discarded load to the listener with the dispatcher's window. Kinds
                // 2 to 6 pass the stored fields, cast back to their constructor types and in
                // constructor order, to a static method of the target's class.
                ((MediaSourceEventListener)this.context).onUpstreamDiscarded(((MediaSourceEventListener.EventDispatcher)this.target).windowIndex, (MediaSource.MediaPeriodId)this.callback, (MediaLoadData)this.event);
                break;
            case 2:
                DebugConfigManager.c((DebugConfigManager)this.target, (Exception)this.context, (ErrorReason)this.callback, (DebugConfigManager)this.event);
                break;
            case 3:
                BannerCsmAdPresenterImpl.a((BannerCsmAdPresenterImpl)this.target, (Context)this.context, (Map)this.callback, (Map)this.event);
                break;
            case 4:
                ResourceLoader.a((ResourceLoader)this.target, (String)this.context, (ResourceLoader.Listener)this.callback, (SomaApiContext)this.event);
                break;
            case 5:
                InterstitialCsmAdPresenterImpl.c((InterstitialCsmAdPresenterImpl)this.target, (Context)this.context, (Map)this.callback, (Map)this.event);
                break;
            case 6:
                RewardedCsmAdPresenterImpl.f((RewardedCsmAdPresenterImpl)this.target, (Context)this.context, (Map)this.callback, (Map)this.event);
                break;
            default:
                // This branch serves kind 7 and any other value. The extras are copied into a
                // Bundle, and an exception caught in the try block is logged under ACRA's tag with
                // an empty message. The job is then reported finished with false, so the job
                // scheduler is not asked to reschedule it.
                final JobService jobService = (JobSenderService) this.target;
                final CoreConfiguration config = (CoreConfiguration) this.context;
                final PersistableBundle extras = (PersistableBundle) this.callback;
                final JobParameters params = (JobParameters) this.event;
                Bundle bundle = new Bundle(extras);
                final ACRA holder = ACRA.INSTANCE;
                try {
                    throw null;
                }
                catch (Exception e) {
                    ACRA.log.e(ACRA.LOG_TAG, "", e);
                    jobService.jobFinished(params, false);
                    break;
                }
        }
    }
}
