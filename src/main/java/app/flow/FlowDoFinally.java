/*
 * Wraps a source publisher so that a hook sees each subscription as it arrives and a final action
 * runs just before the terminal signal passes downstream. subscribeActual subscribes a
 * DoFinallySubscriber to the source. That subscriber calls the parent's onSubscribe hook, forwards
 * items unchanged, and invokes onFinally first on error or completion. If either hook throws, the
 * hook's exception replaces the normal signal sent downstream.
 */
package app.flow;

import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Publisher;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;

public final class FlowDoFinally<T> extends Flow<T> {

    public final Publisher<T> source;
    public final Action1<? super Subscription> onSubscribe;
    public final Action0 onFinally;

    public FlowDoFinally(Publisher<T> source,
                         Action1<? super Subscription> onSubscribe,
                         Action0 onFinally) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onFinally = onFinally;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        Objects.requireNonNull(s, "'s' specified as non-null is null");
        source.subscribe(new DoFinallySubscriber<>(s, this));
    }

    public static final class DoFinallySubscriber<T> implements Subscriber<T> {

        public final Subscriber<? super T> downstream;
        public final FlowDoFinally<T> parent;

        public DoFinallySubscriber(Subscriber<? super T> downstream, FlowDoFinally<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            Objects.requireNonNull(s, "'s' specified as non-null is null");
            // The hook sees the upstream subscription before downstream does; if it throws,
            // downstream is handed the failure through FlowSubscriptionUtil.error and never gets
            // onSubscribe from here.
            try {
                parent.onSubscribe.invoke(s);
            } catch (Throwable e) {
                // Fatal JVM errors such as VirtualMachineError are rethrown here rather than
                // delivered as signals.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                FlowSubscriptionUtil.error(downstream, e);
                return;
            }
            downstream.onSubscribe(s);
        }

        @Override
        public final void onNext(T value) {
            Objects.requireNonNull(value, "'value' specified as non-null is null");
            downstream.onNext(value);
        }

        @Override
        public final void onError(Throwable e) {
            Objects.requireNonNull(e, "'e' specified as non-null is null");
            // onFinally runs before downstream hears the error; if it throws, that exception is
            // reported in place of the original e, which is dropped.
            try {
                parent.onFinally.invoke();
            } catch (Throwable e1) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e1);
                downstream.onError(e1);
                return;
            }
            downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            // The same ordering applies to completion: a throwing onFinally turns onComplete into
            // onError with that exception.
            try {
                parent.onFinally.invoke();
            } catch (Throwable e) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onComplete();
        }
    }
}
