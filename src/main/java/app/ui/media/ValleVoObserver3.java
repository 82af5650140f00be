/*
 * Opens the ValleVo activity for a Media emitted by an RxJava stream, using the home adapter's
 * context.
 */
package app.ui.media;

import android.content.Intent;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

public class ValleVoObserver3 implements Observer {
    public final HomeAdapter.HomeAdapterHolder parent;

    public ValleVoObserver3(HomeAdapter.HomeAdapterHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted object must be a Media; it goes under the same "movie" extra key that
        // MovieDetailsObserver uses.
        Media media = (Media) o;
        Intent movieDetailsActivity = new Intent(parent.outer.context, ValleVoActivity.class);
        movieDetailsActivity.putExtra("movie", media);
        parent.outer.context.startActivity(movieDetailsActivity);
    }

    /**
     * Errors produce no UI here, unlike MovieDetailsObserver, which shows the no-stream dialog.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
