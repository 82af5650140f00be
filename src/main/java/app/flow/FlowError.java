/*
 * Signals an error to every subscriber right after subscribing, with the Throwable built fresh for
 * each subscription by errorSupplier. No items are emitted and demand is ignored.
 */
package app.flow;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class FlowError<T> extends Flow<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public FlowError(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        Objects.requireNonNull(s, "'s' specified as non-null is null");
        s.onSubscribe(new Subscription() {
            @Override
            public final void request(long n) {
            }

            @Override
            public final void cancel() {
            }
        });
        // If errorSupplier itself throws, that exception is delivered as the error instead, once
        // fatal errors have been rethrown.
        try {
            s.onError(errorSupplier.call());
        } catch (Throwable e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            s.onError(e);
        }
    }
}
