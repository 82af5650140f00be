package app.vallevo.listeners;

import android.widget.Toast;

import com.lanbevel.R;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import watchlist.WatchlistResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class WatchlistObserver2 implements Observer {
    public final ValleVoActivity activity;

    public WatchlistObserver2(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Each emitted item is cast to WatchlistResponse, so any other type throws ClassCastException.
     * Errors are ignored, so the button keeps its icon when removal fails.
     */
    @Override
    public void onNext(@NotNull Object o) {
        WatchlistResponse watchlistResponse = (WatchlistResponse) o;
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Removed From Watchlist", 0).show();
        this.activity.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
    }
}
