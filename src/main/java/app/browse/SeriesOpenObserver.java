/*
 * RxJava observer for a SeriesAdapter item that opens ValleVoActivity with the emitted Media under
 * the "movie" extra. Completion, errors and the subscription are all ignored.
 */
package app.browse;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SeriesOpenObserver implements Observer<Media> {

    public final SeriesAdapter.SeriesViewHolder holder;

    public SeriesOpenObserver(SeriesAdapter.SeriesViewHolder seriesViewHolder) {
        this.holder = seriesViewHolder;
    }

    public void onComplete() {
    }

    public void onError(@NotNull Throwable error) {
    }

    public void onNext(@NotNull Media media) {
        Intent intent = new Intent(this.holder.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", media);
        // The context was stored by SeriesAdapter.setSeries and is null before that call.
        this.holder.adapter.context.startActivity(intent);
    }

    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
