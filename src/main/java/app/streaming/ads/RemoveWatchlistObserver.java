package app.streaming.ads;

import android.widget.Toast;

import com.lanbevel.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class RemoveWatchlistObserver implements Observer {

    public final StreamingetailsActivity activity;

    public RemoveWatchlistObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException for anything other than a WatchlistResponse. The
        // response's contents are not read.
        app.model.WatchlistResponse watchlistResponse = (app.model.WatchlistResponse) o;
        // The toast appears once per emitted item. Errors show no message.
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
