/*
 * Observer that reports a watchlist removal with a short "Removed From Watchlist" toast shown in
 * the task's context.
 */
package app.ui.media;

import android.widget.Toast;

import watchlist.WatchlistResponse;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class WatchlistRemovedObserver implements Observer {

    public final BaseTask.MediaAdapterHolder parent;

    public WatchlistRemovedObserver(BaseTask.MediaAdapterHolder mediaAdapterHolder) {
        parent = mediaAdapterHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onError(@NotNull Throwable th) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object obj) {
        // The cast requires a WatchlistResponse, whose fields are then left unread. Because
        // onError is empty, the user sees a toast only on success.
        WatchlistResponse response = (WatchlistResponse) obj;
        Toast.makeText(parent.task.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }


}
