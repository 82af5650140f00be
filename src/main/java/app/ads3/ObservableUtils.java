/*
 * Moves delivery of the call's results onto the Android main thread and caches them, so later
 * subscribers replay the same emissions.
 */
package app.ads3;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


public final class ObservableUtils {
    public static Observable applyScheduler(Observable apiCall) {
        Observable scheduled = apiCall.observeOn(AndroidSchedulers.mainThread());
        return scheduled.cache();
    }
}
