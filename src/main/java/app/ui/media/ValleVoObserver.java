/*
 * Opens ValleVoActivity for each media entry emitted by an RxJava stream. The entry is passed
 * under the "movie" extra, and the screen is launched from the dialog item's activity.
 * Subscription, errors and completion are ignored.
 */
package app.ui.media;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class ValleVoObserver implements Observer<Media> {
    public final EpisodeDialogHelper.EpisodeDialogItem holder;

    public ValleVoObserver(EpisodeDialogHelper.EpisodeDialogItem holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Media media) {
        // holder.outer.activity is both the launching context and the starter, so that activity
        // must still be usable when the item arrives.
        Intent intent = new Intent(holder.outer.activity, ValleVoActivity.class);
        intent.putExtra("movie", media);
        holder.outer.activity.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
