package app.ads3;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Scheduler;

public final class RequestSubscriber {
    public static void subscribe(ej.a_2 builder, Scheduler scheduler,
                                 CompositeDisposable compositeDisposable) {
        // Passes scheduler to builder and adds the built result to compositeDisposable.
        compositeDisposable.add(builder.d(scheduler).a());
    }
}
