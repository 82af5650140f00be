/*
 * Reacts to a loaded Media item by opening the anime details screen for it, launched from the
 * context of the task behind the adapter holder.
 */
package app.ui.media;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class AnimeOpenObserver implements Observer {
    public final BaseTask.MediaAdapterHolder holder;

    public AnimeOpenObserver(BaseTask.MediaAdapterHolder mediaAdapterHolder) {
        this.holder = mediaAdapterHolder;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
        // Each emission must be a Media, or this cast throws; the item is passed to the new screen
        // under the "movie" key.
        Media media = (Media) obj;
        Intent intent = new Intent(this.holder.task.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        this.holder.task.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
