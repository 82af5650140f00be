/*
 * Static helpers that flow operators use to keep an upstream subscription in an AtomicReference
 * and track demand in an AtomicLong. Both are updated in compare-and-set loops, so concurrent
 * callers never lose an update. CANCELLED marks a reference as cancelled, which lets cancel and
 * setOnce agree on that state.
 */
package app.flow;

import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Subscription and demand helpers shared by the flow operators. */
public final class FlowSubscriptionUtil {

    /**
     * Ignores every call, so it can sit in a reference or be handed to a subscriber when nothing
     * stands behind it.
     */
    public static final Subscription CANCELLED = new Subscription() {
        @Override
        public final void request(long n) {
        }

        @Override
        public final void cancel() {
        }
    };

    private FlowSubscriptionUtil() {
    }

    /** A request must ask for at least one item; otherwise the subscriber gets an error. */
    public static boolean validate(Subscriber<?> subscriber, long n) {
        // Zero and negative amounts both fail, and callers must stop when this returns false.
        if (n <= 0) {
            subscriber.onError(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
            return false;
        }
        return true;
    }

    /** Keeps the first subscription; a later one is cancelled. */
    public static boolean setOnce(AtomicReference<Subscription> upstream, Subscription s) {
        // This also fails after cancel, because the reference then holds CANCELLED, so a
        // subscription that arrives late is cancelled at once.
        if (upstream.compareAndSet(null, s)) {
            return true;
        }
        s.cancel();
        return false;
    }

    public static void cancel(AtomicReference<Subscription> upstream) {
        // Swapping in CANCELLED first means only the first call sees the real subscription, and
        // any later call does nothing.
        Subscription current = upstream.getAndSet(CANCELLED);
        if (current != null && current != CANCELLED) {
            current.cancel();
        }
    }

    /** Adds demand, capped at Long.MAX_VALUE (unbounded); returns the demand before. */
    public static long add(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // A sum past Long.MAX_VALUE wraps negative and is capped: a current value of MAX-1
            // plus 5 gives MAX.
            long next = current + n < 0 ? Long.MAX_VALUE : current + n;
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }

    /** Takes delivered items off the demand; unbounded demand stays unbounded. */
    public static long produced(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // Demand never drops below zero. For example, 5 minus 3 delivered leaves 2, and 3
            // minus 5 delivered leaves 0.
            long next = Math.max(0L, current - n);
            if (requested.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    /** Signals an error to a subscriber that has no subscription yet. */
    public static void error(Subscriber<?> subscriber, Throwable e) {
        // onSubscribe comes before onError, so the subscriber sees its signals in the usual order.
        subscriber.onSubscribe(CANCELLED);
        subscriber.onError(e);
    }
}
