/*
 * Subscribes a source Observable so that items go to the LiveDataConsumer and errors go to an
 * ErrorConsumer built from the view model and index. Completion and subscription events are
 * ignored. The LambdaObserver is added to the composite, so disposing the composite stops the
 * subscription.
 */
package app.ads3;

import com.lanbevel.ui.viewmodels.MovieDetailViewModel;

import app.consumers.ErrorConsumer;
import viewmodel.LiveDataConsumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.functions.Action;

public final class MovieDetailSubscriber {
    public static void subscribe(MovieDetailViewModel model, int index,
                                 Observable source, LiveDataConsumer observer,
                                 CompositeDisposable compositeDisposable) {
        ErrorConsumer ec = new ErrorConsumer(model, index);
        Action onComplete = Functions.EMPTY_ACTION;
        LambdaObserver cbo = new LambdaObserver<>(observer, ec, onComplete, Functions.emptyConsumer());
        source.subscribe(cbo);
        compositeDisposable.add(cbo);
    }
}
