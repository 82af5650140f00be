/*
 * Runs a completable on the given scheduler and keeps its disposable in the composite. With no
 * error handler, RxJava sends any failure to RxJavaPlugins.
 */
package app.ads3;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class RequestSubscriber {
    public static void subscribe(CompletableFromAction builder, Scheduler scheduler,
                                 CompositeDisposable compositeDisposable) {
        compositeDisposable.add(builder.subscribeOn(scheduler).subscribe());
    }
}
