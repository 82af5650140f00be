// Stand-in for the Smaato SDK's Flow (not served): a publisher whose subscribe hands over to subscribeActual.
package com.smaato.sdk.flow;

public abstract class Flow<T> implements Publisher<T> {
    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        subscribeActual(subscriber);
    }

    public abstract void subscribeActual(Subscriber<? super T> subscriber);

    public static <T> Flow<T> error(Throwable error) {
        return new Flow<T>() {
            @Override
            public void subscribeActual(Subscriber<? super T> subscriber) {
                subscriber.onError(error);
            }
        };
    }
}
