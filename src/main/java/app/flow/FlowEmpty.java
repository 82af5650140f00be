/*
 * Emits nothing: each subscriber gets a subscription whose request and cancel do nothing, then
 * receives onComplete at once, without waiting for demand.
 */
package app.flow;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;

public final class FlowEmpty<T> extends Flow<T> {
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
        s.onComplete();
    }
}
