/*
 * Opens the anime details screen for each Media item emitted by an RxJava source, using the
 * context reached through the owning episode holder's outer adapter.
 */
package app.ui.media;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;


public class AnimeDetailsObserver2 implements Observer {

    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public AnimeDetailsObserver2(LatestEpisodesAdapter.EpisodeViewHolder owner){
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Items must be Media, or this cast throws ClassCastException; the item is passed under
        // the "movie" key, and errors and completion open nothing.
        Media media = (Media) o;
        Intent intent = new Intent(this.owner.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        this.owner.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
