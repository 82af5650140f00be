/*
 * RxJava observer for the save-to-watchlist call that shows a "Success" toast for each emitted
 * response. Errors are ignored, so a failed save shows nothing.
 */
package app.browse;

import android.widget.Toast;

import watchlist.WatchlistResponse;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MovieSaveObserver implements Observer<WatchlistResponse> {

    public final MoviesAdapter.MovieViewHolder holder;

    public MovieSaveObserver(MoviesAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    public void onComplete() {
    }

    public void onError(@NotNull Throwable error) {
    }

    public void onNext(@NotNull WatchlistResponse watchlistResponse) {
        // 0 is Toast.LENGTH_SHORT. The toast needs the main thread, which WatchlistClickListener
        // provides through observeOn.
        Toast.makeText(this.holder.adapter.context, "Success", 0).show();
    }

    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
