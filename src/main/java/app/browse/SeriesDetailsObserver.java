/*
 * RxJava observer for a MediaAdapter item that opens ValleVoActivity with the emitted Media under
 * the "movie" extra. On an error it shows the not_found_series message instead; completion and the
 * subscription are ignored.
 */
package app.browse;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SeriesDetailsObserver implements Observer<Media> {

    public final MediaAdapter.MediaViewHolder holder;

    public SeriesDetailsObserver(MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.holder = mediaViewHolder;
    }

    public void onComplete() {
    }

    public void onError(@NotNull Throwable error) {
        Context context = this.holder.adapter.context;
        // The message comes from resources through the adapter's context, and 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(R.string.not_found_series), 0).show();
    }

    public void onNext(@NotNull Media media) {
        Intent intent = new Intent(this.holder.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", media);
        // Uses the context held by the holder's MediaAdapter.
        this.holder.adapter.context.startActivity(intent);
    }

    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
