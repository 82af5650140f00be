/*
 * Shows a short "Removed From Watchlist" toast whenever an RxJava stream emits, using the context
 * of the holder's adapter. The emitted value is only cast, and its contents never change the
 * message. The error, completion and subscription callbacks do nothing.
 */
package app.browse;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import watchlist.WatchlistResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class RemoveFromWatchlistObserver implements Observer {
    public final StreamAdapter.StreamViewHolder holder;

    public RemoveFromWatchlistObserver(StreamAdapter.StreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object t) {
        // Any value that is not a WatchlistResponse throws ClassCastException before the toast
        // appears.
        WatchlistResponse result = (WatchlistResponse) t;
        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
