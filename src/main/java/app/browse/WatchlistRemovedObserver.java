/*
 * RxJava observer for a MediaAdapter item that shows a "Removed From Watchlist" toast for each
 * emitted response. Errors and completion are ignored, so a failed removal shows nothing.
 */
package app.browse;

import android.widget.Toast;

import watchlist.WatchlistResponse;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WatchlistRemovedObserver implements Observer<WatchlistResponse> {

    public final MediaAdapter.MediaViewHolder holder;

    public WatchlistRemovedObserver(MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.holder = mediaViewHolder;
    }

    public void onComplete() {
    }

    public void onError(@NotNull Throwable error) {
    }

    public void onNext(@NotNull WatchlistResponse watchlistResponse) {
        // 0 is Toast.LENGTH_SHORT, and the context comes from the holder's MediaAdapter.
        Toast.makeText(this.holder.adapter.context, "Removed From Watchlist", 0).show();
    }

    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
