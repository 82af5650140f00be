/*
 * RxJava observer for a watchlist add request: each emitted response shows an "Added To Watchlist"
 * toast on the activity and logs the same text. Subscription, errors and completion have empty
 * bodies.
 */
package app.vallevo.listeners;

import android.widget.Toast;

import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import watchlist.WatchlistResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import timber.log.Timber;

public class WatchlistObserver implements Observer {
    public final ValleVoActivity activity;

    public WatchlistObserver(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException if the source emits anything but a WatchlistResponse;
        // the response is not read further.
        WatchlistResponse watchlistResponse = (WatchlistResponse) o;
        Toast.makeText(this.activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        Timber.i("Added To Watchlist");
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
