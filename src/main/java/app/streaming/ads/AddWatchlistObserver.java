package app.streaming.ads;

import android.widget.Toast;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AddWatchlistObserver implements Observer {

    public final StreamingetailsActivity activity;
    public final Media media;

    public AddWatchlistObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException for anything other than a WatchlistResponse.
        app.model.WatchlistResponse watchlistResponse = (app.model.WatchlistResponse) o;
        // The title comes from the media given at construction, not from the response. Errors show
        // no message.
        Toast.makeText(activity, "Added " + media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
