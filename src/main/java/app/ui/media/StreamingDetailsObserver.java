/*
 * RxJava observer that opens the streaming details screen for each Media it receives, using the
 * holder's task context and the "movie" extra.
 */
package app.ui.media;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class StreamingDetailsObserver implements Observer {
    public final BaseTask.MediaAdapterHolder holder;

    public StreamingDetailsObserver(BaseTask.MediaAdapterHolder mediaAdapterHolder) {
        this.holder = mediaAdapterHolder;
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Any emitted value that is not a Media throws ClassCastException here.
        Media media = (Media) o;
        Intent intent = new Intent(this.holder.task.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        this.holder.task.context.startActivity(intent);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
