/*
 * Moves an observable's item delivery onto the Android main thread and leaves the caller to decide
 * where the upstream work runs.
 */
package rxutils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public final class RxSchedulers {
    /** Delivers the items on the main thread. */
    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }
}
