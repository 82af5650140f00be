/*
 * Observer that opens the anime details screen for each emitted item, sending it as the "movie"
 * extra and starting the activity from the context held by the dialog item's outer object.
 * Subscription, error and completion callbacks do nothing.
 */
package app.ui.media;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;


@SuppressWarnings("all")
public class AnimeDetailsObserver implements Observer {

    public final EpisodeDialogHelper.EpisodeDialogItem presenter;

    public AnimeDetailsObserver(EpisodeDialogHelper.EpisodeDialogItem holder) {
        presenter = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object result) {
        Intent intent = new Intent(presenter.outer.context, AnimeDetailsActivity.class);
        // The cast assumes every emission is a Media; any other type throws ClassCastException.
        intent.putExtra("movie", (Media) result);
        presenter.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
