/*
 * Keeps the latest stream response data on the adapter that owns the episode holder, so other code
 * on that adapter can read it.
 */
package app.ui.media;

import org.jetbrains.annotations.NotNull;

import results.StreamResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class DataObserver implements Observer {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

    public DataObserver(LatestEpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override // Observer
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // Observer
    public void onNext(@NotNull Object item) {
        // Each emission overwrites the previous value, and errors leave the last stored data in
        // place.
        this.owner.outer.responseData = ((StreamResponse) item).getData();
    }

    @Override // Observer
    public void onError(@NotNull Throwable error) {
    }

    @Override // Observer
    public void onComplete() {
    }
}
