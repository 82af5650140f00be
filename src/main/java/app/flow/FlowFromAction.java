/*
 * Runs an Action0 on demand and completes without emitting any items. The subscription handed to
 * the subscriber does the work: a valid request runs the action on the requesting thread, then
 * signals onComplete, or onError if the action threw.
 */
package app.flow;

import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;

public final class FlowFromAction<T> extends Flow<T> {

    public final Action0 action;

    public FlowFromAction(Action0 action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        Objects.requireNonNull(s, "'s' specified as non-null is null");
        s.onSubscribe(new FromActionSubscription<>(s, action));
    }

    public static final class FromActionSubscription<T> implements Subscription {

        public final Subscriber<? super T> downstream;
        public final Action0 action;

        public FromActionSubscription(Subscriber<? super T> downstream, Action0 action) {
            this.downstream = downstream;
            this.action = action;
        }

        @Override
        public final void request(long n) {
            // n is used only for validation; request(1) and request(Long.MAX_VALUE) both run the
            // action once for that call and then complete.
            if (FlowSubscriptionUtil.validate(downstream, n)) {
                try {
                    action.invoke();
                } catch (Throwable e) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
                downstream.onComplete();
            }
        }

        @Override
        public final void cancel() {
        }
    }
}
