/*
 * Moves delivery of a source's signals onto an Executor. ObserveOnSubscriber queues incoming items
 * in a concurrent queue and records a terminal error in the volatile error field. For each such
 * event it submits to the executor a DrainRunnable carrying this subscriber. Requests and
 * cancellation pass straight through to the source subscription. The queue, the counters and error
 * are the state that each drain run receives along with this subscriber.
 */
package app.flow;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Publisher;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import tasks.DrainRunnable;

public final class FlowObserveOn<T> extends Flow<T> {

    public final Publisher<T> source;
    public final Executor executor;

    public FlowObserveOn(Publisher<T> source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        Objects.requireNonNull(s, "'s' specified as non-null is null");
        source.subscribe(new ObserveOnSubscriber<>(s, executor));
    }

    public static final class ObserveOnSubscriber<T> implements Subscriber<T>, Subscription {

        public final AtomicReference<Subscription> upstream = new AtomicReference<>();
        /**
         * The queue is unbounded and lock-free, so the source thread can offer items while
         * executor threads poll them. ConcurrentLinkedQueue.offer always returns true, so every
         * item schedules a drain.
         */
        public final Queue<T> queue = new ConcurrentLinkedQueue<>();
        public final AtomicInteger drainCounter = new AtomicInteger();
        public final AtomicLong requested = new AtomicLong();
        // Counts terminal signals; only the first one is delivered
        public final AtomicInteger wip = new AtomicInteger();

        public final Subscriber<? super T> downstream;
        public final Executor executor;

        /**
         * The field is volatile so a value written on the source thread is visible to the executor
         * thread running the drain; it stays null after onComplete.
         */
        public volatile Throwable error;

        public ObserveOnSubscriber(Subscriber<? super T> downstream, Executor executor) {
            this.downstream = downstream;
            this.executor = executor;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            Objects.requireNonNull(s, "'s' specified as non-null is null");
            if (FlowSubscriptionUtil.setOnce(upstream, s)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T value) {
            Objects.requireNonNull(value, "'value' specified as non-null is null");
            if (queue.offer(value)) {
                drain();
            }
        }

        @Override
        public final void onError(Throwable e) {
            Objects.requireNonNull(e, "'e' specified as non-null is null");
            // Only the first terminal signal stores its error and schedules a drain; e.g.
            // onComplete followed by onError leaves wip at 2 and error null.
            if (wip.getAndIncrement() == 0) {
                // error is written before drain submits the task, so the task can see it.
                error = e;
                drain();
            }
        }

        @Override
        public final void onComplete() {
            if (wip.getAndIncrement() == 0) {
                drain();
            }
        }

        @Override
        public final void request(long n) {
            // Demand is added to requested and also forwarded unchanged to the source.
            if (FlowSubscriptionUtil.validate(downstream, n)) {
                FlowSubscriptionUtil.add(requested, n);
                upstream.get().request(n);
            }
        }

        @Override
        public final void cancel() {
            FlowSubscriptionUtil.cancel(upstream);
        }

        /**
         * Each call submits a separate DrainRunnable; the executor decides which threads run them
         * and in what order.
         */
        public final void drain() {
            executor.execute(new DrainRunnable(this));
        }
    }
}
