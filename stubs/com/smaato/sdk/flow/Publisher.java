// Stand-in for the Smaato SDK's Publisher (not served): a source that can be subscribed to.
package com.smaato.sdk.flow;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
