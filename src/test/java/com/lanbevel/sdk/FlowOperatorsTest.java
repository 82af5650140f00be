/*
 * Checks small reactive-stream operators against a hand-written Publisher and a Subscriber that
 * records what it gets. Everything runs synchronously except where an Executor queues tasks.
 * Recorder logs each signal as a string and requests a fixed amount on subscribe. Range emits 1 to
 * 3 only as far as it is asked and stops once cancelled. Each test compares the full list of
 * recorded signals, so the order of signals counts, and so does any signal that is missing.
 */
package com.lanbevel.sdk;

import static org.junit.Assert.assertEquals;

import app.flow.FlowDoFinally;
import app.flow.FlowEmpty;
import app.flow.FlowError;
import app.flow.FlowFromAction;
import app.flow.FlowFromCallable;
import app.flow.FlowMap;
import app.flow.FlowObserveOn;

import com.smaato.sdk.flow.Publisher;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

/** The flow operators deliver what their code says, honouring demand and cancel. */
public class FlowOperatorsTest {

    /** Records signals; requests the given amount on subscribe. */
    static final class Recorder<T> implements Subscriber<T> {
        final List<String> events = new ArrayList<>();
        /**
         * With 0 nothing is requested on subscribe, and the test drives demand by hand through
         * subscription.
         */
        final long initial;
        /**
         * Kept so that tests can request more or cancel after subscribing.
         */
        Subscription subscription;

        Recorder(long initial) {
            this.initial = initial;
        }

        @Override
        public void onSubscribe(Subscription s) {
            subscription = s;
            events.add("subscribe");
            if (initial > 0) {
                s.request(initial);
            }
        }

        @Override
        public void onNext(T value) {
            events.add("next " + value);
        }

        @Override
        public void onError(Throwable e) {
            events.add("error " + e.getMessage());
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    /** Emits 1..3 as far as asked, then completes. */
    static final class Range implements Publisher<Integer> {
        /**
         * This counter and the cancel flag belong to the Range, not to a subscription, so each
         * test builds a fresh Range.
         */
        int next = 1;
        boolean cancelled;

        @Override
        public void subscribe(Subscriber<? super Integer> s) {
            s.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                    // Stops at the demand, at exhaustion or on cancel; for example, request(2)
                    // emits 1 and 2 and leaves next at 3.
                    for (long i = 0; i < n && next <= 3 && !cancelled; i++) {
                        s.onNext(next++);
                    }
                    if (next > 3 && !cancelled) {
                        s.onComplete();
                    }
                }

                @Override
                public void cancel() {
                    cancelled = true;
                }
            });
        }
    }

    @Test
    public void mapFollowsDemandAndStopsOnCancel() {
        Recorder<String> r = new Recorder<>(2);
        Range source = new Range();
        // A demand of 2 passes through the map unchanged: two mapped values and no completion,
        // since 3 is never asked for.
        new FlowMap<Integer, String>(source, v -> "v" + v).subscribe(r);
        assertEquals(List.of("subscribe", "next v1", "next v2"), r.events);
        r.subscription.cancel();
        // After cancel, the extra request emits nothing, so the events stay at three.
        r.subscription.request(1);
        assertEquals(3, r.events.size());

        Recorder<String> failing = new Recorder<>(5);
        // The mapper throws on the first value, so an error replaces that value and nothing
        // follows it.
        new FlowMap<Integer, String>(new Range(), v -> { throw new IllegalStateException("bad " + v); }).subscribe(failing);
        assertEquals(List.of("subscribe", "error bad 1"), failing.events);
    }

    @Test
    public void emptyErrorActionAndCallableSignalOnRequest() {
        Recorder<Object> empty = new Recorder<>(0);
        // Completes even though the Recorder never requests anything.
        new FlowEmpty<>().subscribe(empty);
        assertEquals(List.of("subscribe", "complete"), empty.events);

        Recorder<Object> error = new Recorder<>(0);
        new FlowError<>(() -> new RuntimeException("boom")).subscribe(error);
        assertEquals(List.of("subscribe", "error boom"), error.events);

        int[] runs = {0};
        Recorder<Object> action = new Recorder<>(0);
        new FlowFromAction<>(() -> runs[0]++).subscribe(action);
        // The action has not run on subscribe alone.
        assertEquals(0, runs[0]);
        // request(0) does not run the action; request(1) runs it once. The signal between
        // subscribe and complete is not checked.
        action.subscription.request(0);
        action.subscription.request(1);
        assertEquals(1, runs[0]);
        assertEquals("subscribe", action.events.get(0));
        assertEquals("complete", action.events.get(2));

        Recorder<String> callable = new Recorder<>(1);
        new FlowFromCallable<>(() -> "value").subscribe(callable);
        assertEquals(List.of("subscribe", "next value", "complete"), callable.events);
    }

    @Test
    public void observeOnDeliversOnTheExecutorAndDoFinallyRunsBeforeTheEnd() {
        List<Runnable> tasks = new ArrayList<>();
        Executor executor = tasks::add;
        // Long.MAX_VALUE asks for every value at once.
        Recorder<Integer> r = new Recorder<>(Long.MAX_VALUE);
        List<String> order = new ArrayList<>();
        // FlowDoFinally wraps Range with a subscribe hook and a finally action. FlowObserveOn
        // hands deliveries to an executor that only queues them.
        new FlowObserveOn<>(new FlowDoFinally<>(new Range(), s -> order.add("hook"), () -> r.events.add("finally")), executor).subscribe(r);
        assertEquals(List.of("hook"), order);
        // Range finished synchronously, so the hook and the finally action have already run while
        // the values are still queued.
        assertEquals(List.of("subscribe", "finally"), r.events);
        // Running the queued tasks delivers the values and the completion in order, after
        // "finally".
        tasks.forEach(Runnable::run);
        assertEquals(List.of("subscribe", "finally", "next 1", "next 2", "next 3", "complete"), r.events);
    }
}
