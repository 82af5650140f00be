/*
 * Subscribes a LiveDataConsumer to an RxJava source through a LambdaObserver. Errors are routed to
 * an ErrorConsumer built from the view model and type. Completion runs an empty action and the
 * subscribe hook is a no-op. The observer is added to the given CompositeDisposable, so clearing
 * that container stops the subscription.
 */
package app.player;

import com.lanbevel.ui.viewmodels.PlayerViewModel;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Action;
import app.consumers.ErrorConsumer;
import viewmodel.LiveDataConsumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class PlayerViewModelBinder {
    /**
     * Subscribes to a new observable.
     */
    public static void subscribeToModel(PlayerViewModel model, int type, ObservableSource observable, LiveDataConsumer source, CompositeDisposable disposables) {
        final ErrorConsumer notificationObserver = new ErrorConsumer(model, type);
        // A null source fails here, before any observer is subscribed.
        Objects.requireNonNull(observable);
        Action emptyAction = Functions.EMPTY_ACTION;
        LambdaObserver newObserver = new LambdaObserver<>(source, notificationObserver, emptyAction, Functions.emptyConsumer());
        observable.subscribe(newObserver);
        disposables.add(newObserver);
    }

}
