package app.vallevo.listeners;

import android.widget.Toast;

import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import responses.WatchlistResponse;

/**
 * Observer for an add-to-favourites request made from the series page.
 */
public class WatchlistObserver implements wi.j_2 {
    public final ValleVoActivity activity;

    public WatchlistObserver(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override
    public void a(@NotNull xi.b_2 disposable) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The response body is not read; any emission shows the confirmation. Errors and
        // completion do nothing here.
        WatchlistResponse watchlistResponse = (WatchlistResponse) o;
        Toast.makeText(this.activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        gr.a_2.c("Added To Watchlist");
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
