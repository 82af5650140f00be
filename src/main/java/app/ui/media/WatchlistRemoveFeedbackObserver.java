/*
 * Shows a short "Removed From Watchlist" toast for each watchlist response from an RxJava stream
 * without reading its contents. Errors and completion do nothing, so a failed request shows no
 * message.
 */
package app.ui.media;

import android.widget.Toast;

import watchlist.WatchlistResponse;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class WatchlistRemoveFeedbackObserver implements Observer<WatchlistResponse> {
    public final BaseTask.MediaAdapterHolder presenter;

    public WatchlistRemoveFeedbackObserver(BaseTask.MediaAdapterHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull WatchlistResponse watchlistResponse) {
        // Uses presenter.task.context, which must still be valid when the response arrives.
        Toast.makeText(presenter.task.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
