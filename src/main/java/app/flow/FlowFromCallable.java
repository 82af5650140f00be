/*
 * Turns a Callable into a flow of at most one item, computed lazily when a valid request arrives.
 * The subscription calls the callable on the requesting thread, emits the result if it is
 * non-null, then completes. A thrown exception becomes onError, and nothing else is sent.
 */
package app.flow;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class FlowFromCallable<T> extends Flow<T> {

    public final Callable<? extends T> callable;

    public FlowFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        Objects.requireNonNull(s, "'s' specified as non-null is null");
        s.onSubscribe(new FromCallableSubscription<>(s, callable));
    }

    public static final class FromCallableSubscription<T> implements Subscription {

        public final Subscriber<? super T> downstream;
        public final Callable<? extends T> callable;

        public FromCallableSubscription(Subscriber<? super T> downstream, Callable<? extends T> callable) {
            this.downstream = downstream;
            this.callable = callable;
        }

        @Override
        public final void request(long n) {
            // Any valid amount, e.g. 1 or 5, leads to the same single call of the callable; n
            // matters only for validation.
            if (FlowSubscriptionUtil.validate(downstream, n)) {
                final T result;
                try {
                    // result is final and assigned only on success; the catch returns, so
                    // onComplete never follows an error.
                    result = callable.call();
                } catch (Throwable e) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
                // A null result completes without emitting
                if (result != null) {
                    downstream.onNext(result);
                }
                downstream.onComplete();
            }
        }

        @Override
        public final void cancel() {
        }
    }
}
