/*
 * Starts ValleVoActivity with each Media emitted by an RxJava source, passing it under the movie
 * extra. No other callback does anything, so errors are ignored and nothing is disposed.
 */
package app.ui.media;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ValleVoObserver2 implements Observer {

    public final BaseTask.MediaAdapterHolder owner;

    public ValleVoObserver2(BaseTask.MediaAdapterHolder mediaAdapterHolder) {
        this.owner = mediaAdapterHolder;
    }



    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {

        Intent intent = new Intent(owner.task.context, ValleVoActivity.class);
        // The cast throws ClassCastException if the source emits anything other than a Media.
        intent.putExtra("movie", ((Media) o));
        owner.task.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }


    @Override
    public void onComplete() {

    }
}
