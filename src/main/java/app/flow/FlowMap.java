/*
 * Applies a mapper function to every item from a source publisher and emits the results.
 * MapSubscriber acts as both subscriber and subscription: it keeps the upstream subscription,
 * passes itself downstream, and forwards requests and cancellation upward. The volatile done and
 * cancelled flags stop further delivery once a terminal signal has been sent or the subscriber has
 * cancelled. A mapper failure cancels the source and ends the flow with that error.
 */
package app.flow;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.FlowPlugins;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.flow.Publisher;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowMap<T, U> extends Flow<U> {

    public final Publisher<T> source;
    public final Function1<? super T, ? extends U> mapper;

    public FlowMap(Publisher<T> source, Function1<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber<? super U> s) {
        Objects.requireNonNull(s, "'s' specified as non-null is null");
        source.subscribe(new MapSubscriber<>(s, mapper));
    }

    public static final class MapSubscriber<T, U> implements Subscriber<T>, Subscription {

        public final AtomicReference<Subscription> upstream = new AtomicReference<>();
        // Outstanding downstream demand
        public final AtomicLong requested = new AtomicLong();
        public final Subscriber<? super U> downstream;
        public final Function1<? super T, ? extends U> mapper;

        /**
         * done is set after an error or completion has gone downstream, or when the mapper failed;
         * cancelled is set by cancel.
         */
        public volatile boolean done;
        public volatile boolean cancelled;

        public MapSubscriber(Subscriber<? super U> downstream, Function1<? super T, ? extends U> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            Objects.requireNonNull(s, "'s' specified as non-null is null");
            // Downstream is told about this subscriber only when FlowSubscriptionUtil.setOnce
            // accepts s as the upstream subscription.
            if (FlowSubscriptionUtil.setOnce(upstream, s)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T value) {
            Objects.requireNonNull(value, "'value' specified as non-null is null");
            // Items arriving after termination or cancellation are dropped without being mapped.
            if (cancelled || done) {
                return;
            }
            final U newValue;
            try {
                newValue = mapper.apply(value);
            } catch (Throwable e) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                // done is set before the source is cancelled, so signals the source still sends
                // are ignored or passed to FlowPlugins instead of reaching downstream after this
                // error.
                done = true;
                FlowSubscriptionUtil.cancel(upstream);
                downstream.onError(e);
                return;
            }
            downstream.onNext(newValue);
            // The delivered item is reported as produced against requested, the counter that
            // request adds to.
            FlowSubscriptionUtil.produced(requested, 1L);
        }

        @Override
        public final void onError(Throwable e) {
            Objects.requireNonNull(e, "'e' specified as non-null is null");
            if (cancelled || done) {
                // A late error has nowhere to go downstream, so it is passed to
                // FlowPlugins.onError rather than lost.
                FlowPlugins.onError(e);
                return;
            }
            downstream.onError(e);
            done = true;
        }

        @Override
        public final void onComplete() {
            if (cancelled || done) {
                return;
            }
            downstream.onComplete();
            done = true;
        }

        @Override
        public final void request(long n) {
            // Demand is recorded and forwarded unchanged, since each source item maps to exactly
            // one downstream item. upstream.get() assumes onSubscribe has already stored the
            // subscription.
            if (FlowSubscriptionUtil.validate(downstream, n)) {
                FlowSubscriptionUtil.add(requested, n);
                upstream.get().request(n);
            }
        }

        @Override
        public final void cancel() {
            FlowSubscriptionUtil.cancel(upstream);
            cancelled = true;
        }
    }
}
