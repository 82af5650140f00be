/*
 * Every Subject method forwards to one private PublishSubject, so this class behaves just like it.
 * Items go only to observers subscribed at that moment, and after onError or onComplete the
 * subject is terminal.
 */
package rx;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** RxJava's PublishSubject (final there) under the name the dialogs use. */
public class EventSubject<T> extends Subject<T> {

    private final PublishSubject<T> subject = PublishSubject.create();

    @Override public boolean hasObservers() { return subject.hasObservers(); }
    @Override public boolean hasThrowable() { return subject.hasThrowable(); }
    @Override public boolean hasComplete() { return subject.hasComplete(); }
    @Override public Throwable getThrowable() { return subject.getThrowable(); }
    /**
     * New observers are attached to the inner subject, which replays nothing, so items sent before
     * they subscribe never reach them.
     */
    @Override protected void subscribeActual(Observer<? super T> observer) { subject.subscribe(observer); }
    @Override public void onSubscribe(Disposable d) { subject.onSubscribe(d); }
    @Override public void onNext(T t) { subject.onNext(t); }
    @Override public void onError(Throwable e) { subject.onError(e); }
    @Override public void onComplete() { subject.onComplete(); }
}
