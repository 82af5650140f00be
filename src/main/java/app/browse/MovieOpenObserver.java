/*
 * RxJava observer that opens MovieDetailsActivity for each emitted Media, passing the item under
 * the "movie" extra. Completion, errors and the subscription are all ignored.
 */
package app.browse;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MovieOpenObserver implements Observer<Media> {

    public final MoviesAdapter.MovieViewHolder holder;

    public MovieOpenObserver(MoviesAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    public void onComplete() {
    }

    public void onError(@NotNull Throwable error) {
    }

    public void onNext(@NotNull Media media) {
        Intent intent = new Intent(this.holder.adapter.context, MovieDetailsActivity.class);
        // This overload of putExtra needs Media to be Parcelable or Serializable.
        intent.putExtra("movie", media);
        // Uses the context stored by MoviesAdapter.setMovies, which is null until the first
        // setMovies call.
        this.holder.adapter.context.startActivity(intent);
    }

    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
