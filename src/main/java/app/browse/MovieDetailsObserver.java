/*
 * Receives the Media loaded for a tapped movie card and starts MovieDetailsActivity with it under
 * the "movie" extra. It uses the context of the adapter that owns the holder. A failed load is
 * only logged, so nothing visible happens on the tap.
 */
package app.browse;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/** Opens the page of the movie whose details were loaded for a tapped card. */
public class MovieDetailsObserver implements Observer<Media> {
    private final MovieListAdapter.MovieListViewHolder holder;

    public MovieDetailsObserver(MovieListAdapter.MovieListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media movie) {
        Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Movie details not loaded");
    }

    @Override
    public void onComplete() {
    }
}
