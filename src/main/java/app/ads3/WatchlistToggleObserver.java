package app.ads3;

import android.widget.Toast;

import com.lanbevel.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import watchlist.WatchlistResponse;
import timber.log.Timber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Reacts only to onNext: casts the result to WatchlistResponse, shows a short toast and logs an
 * info line. Subscription, errors and completion are ignored.
 */
public class WatchlistToggleObserver implements Observer {
    public final AnimeDetailsActivity activity;

    public WatchlistToggleObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object response) {
        WatchlistResponse result = (WatchlistResponse) response;

        Toast.makeText(this.activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        Timber.i("Added To Watchlist");

    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
