/*
 * Receives a Media from an RxJava stream and opens the movie details screen for it through the
 * holder's task context; on error it shows the no-stream dialog instead.
 */
package app.ui.media;

import android.content.Intent;

import app.ads2.DialogHelper;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsObserver implements Observer {

    public final BaseTask.MediaAdapterHolder parent;

    public MovieDetailsObserver(BaseTask.MediaAdapterHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {

        // Each emitted item is cast to Media and sent under the "movie" extra, so a value of
        // another type throws ClassCastException.
        Media media = (Media) o;
        Intent movieDetailsActivee = new Intent(parent.task.context, MovieDetailsActivity.class);
        movieDetailsActivee.putExtra("movie", media);
        parent.task.context.startActivity(movieDetailsActivee);
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showNoStream(parent.task.context);
    }

    @Override
    public void onComplete() {

    }
}
