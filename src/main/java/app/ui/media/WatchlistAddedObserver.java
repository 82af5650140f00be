/*
 * Observes the result of an add-to-watchlist call. Each emitted response marks the shared task as
 * a favourite and shows a toast. Subscription, errors and completion do nothing, so a failed
 * request leaves isFavorite unchanged and shows nothing.
 */
package app.ui.media;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import watchlist.WatchlistResponse;

/** Shows a short toast when a featured card's title has been added to the account's watchlist. */
public class WatchlistAddedObserver implements Observer<WatchlistResponse> {
    public final BaseTask.MediaAdapterHolder holder;

    public WatchlistAddedObserver(BaseTask.MediaAdapterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WatchlistResponse response) {
        holder.task.isFavorite = true;
        Toast.makeText(holder.task.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
