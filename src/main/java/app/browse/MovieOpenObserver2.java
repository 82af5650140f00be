/*
 * Reacts to a Media emitted by an RxJava stream by opening StreamingetailsActivity for it, with
 * the item attached under the "movie" extra. The launching context is read from the adapter that
 * owns the holder. The error, completion and subscription callbacks do nothing.
 */
package app.browse;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class MovieOpenObserver2 implements Observer {
    public final StreamAdapter.StreamViewHolder holder;

    public MovieOpenObserver2(StreamAdapter.StreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object t) {
        // The emitted value has to be a Media; anything else throws ClassCastException here.
        Media result = (Media) t;

        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", result);
        // This uses the adapter's context field, so that field has to be set before any value is
        // emitted.
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
