/*
 * Opens StreamingetailsActivity for a Media emitted by an RxJava stream, passing the item under
 * the "movie" extra and starting it from the holder's adapter context. The other three callbacks
 * are empty, so failures and completion leave the screen as it is.
 */
package app.browse;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class PlayMovieObserver implements Observer {
    public final StreamAdapter.StreamViewHolder holder;

    public PlayMovieObserver(StreamAdapter.StreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object t) {
        // A non-Media emission throws ClassCastException at this cast.
        Media result = (Media) t;
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", result);
        // The intent gets no extra flags, so it starts from whatever context the adapter holds.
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
