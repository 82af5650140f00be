/*
 * Subscribes an Observable so items reach a LiveDataConsumer and errors reach a HomeErrorHandler.
 * The subscription is tied to a CompositeDisposable, so clearing or disposing that composite ends
 * it.
 */
package app.ui.home;

import com.lanbevel.ui.viewmodels.HomeViewModel;

import java.util.Objects;

import handlers.HomeErrorHandler;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import viewmodel.LiveDataConsumer;

public final class HomeSubscriber {
    /**
     * Items go to liveDataConsumer and errors go to a HomeErrorHandler built from n. The
     * observer is then added to compositeDisposable.
     */
    public static void subscribeHome(final HomeViewModel homeViewModel, final int n, final Observable observableSource, final LiveDataConsumer liveDataConsumer, final CompositeDisposable compositeDisposable) {
        final HomeErrorHandler errorConsumer = new HomeErrorHandler(homeViewModel, n);
        // The error handler is built before this check, so a null source throws only after that
        // construction.
        Objects.requireNonNull(observableSource);
        // Completion and the subscribe callback both go to empty functions, so only items and
        // errors have effects.
        final Action onComplete = Functions.EMPTY_ACTION;
        final LambdaObserver observer = new LambdaObserver<>(liveDataConsumer, errorConsumer, onComplete, Functions.emptyConsumer());
        observableSource.subscribe(observer);
        // The subscription is already live here; a CompositeDisposable that is already disposed
        // disposes the observer at once on add.
        compositeDisposable.add(observer);
    }
}
