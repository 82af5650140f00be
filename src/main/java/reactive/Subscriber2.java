/*
 * Callbacks for a subscription, items of type T, completion and errors.
 */
package reactive;

public interface Subscriber2<T> {
    void onSubscribe(Subscription2 subscription);

    void onComplete();

    void onError(Throwable throwable);

    void onNext(T item);
}
