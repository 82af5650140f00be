/*
 * Shows a short confirmation toast when a watchlist removal request emits a response.
 * Subscription, errors and completion are no-ops, so only onNext has an effect.
 */
package app.ads3;

import android.widget.Toast;

import com.lanbevel.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import watchlist.WatchlistResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class WatchlistRemoveObserver implements Observer {
    public final AnimeDetailsActivity activity;

    public WatchlistRemoveObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object response) {
        // The cast throws ClassCastException for any emission that is not a WatchlistResponse,
        // before the toast appears.
        WatchlistResponse result = (WatchlistResponse) response;

        Toast.makeText(this.activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
