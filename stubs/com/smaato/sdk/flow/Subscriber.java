// Stand-in for the Smaato SDK's Subscriber (not served): receives a flow's signals.
package com.smaato.sdk.flow;

public interface Subscriber<T> {
    void onSubscribe(Subscription s);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
