package app.player;

import com.lanbevel.ui.viewmodels.PlayerViewModel;

import java.util.Objects;

import app.actions.EmptyAction;
import app.consumers.ErrorConsumer;
import app.consumers.MovieDetailProvider;
import app.defaults.RxDefaults;
import app.disposables.CompositeDisposable;
import app.observables.ObservableSource;
import app.observers.ConsumerObserver;

public final class PlayerViewModelBinder {
    /**
     * Subscribes to a new observable.
     */
    public static void subscribeToModel(PlayerViewModel model, int type, ObservableSource observable, MovieDetailProvider source, CompositeDisposable disposables) {
        // Errors go to an ErrorConsumer built from the model and type. Completion and the
        // remaining hook use the no-op defaults.
        final ErrorConsumer notificationObserver = new ErrorConsumer(model, type);
        // A null observable throws here, before any observer is created or added.
        Objects.requireNonNull(observable);
        EmptyAction emptyAction = RxDefaults.EMPTY_ACTION;
        ConsumerObserver newObserver = new ConsumerObserver<>(source, notificationObserver, emptyAction, RxDefaults.EMPTY_CONSUMER);
        observable.subscribe(newObserver);
        // Adding the observer lets disposing the composite end this subscription along with the
        // others.
        disposables.add(newObserver);
    }

}
