package app.ui.media;

import org.jetbrains.annotations.NotNull;

import results.StreamResponse;
import wi.j_2;
import xi.b_2;

/**
 * Observer that keeps the data of each StreamResponse on the owner. Subscription, errors and
 * completion are ignored.
 */
public class DataObserver implements j_2 {
    public final ValleVoClickListener.ReviewAdRewardOwner owner;

    public DataObserver(ValleVoClickListener.ReviewAdRewardOwner owner) {
        this.owner = owner;
    }

    @Override // wi.j_2
    public void a(@NotNull b_2 disposable) {
    }

    @Override // wi.j_2
    public void onNext(@NotNull Object item) {
        // Each item replaces the previous data. An item that is not a StreamResponse throws
        // ClassCastException.
        this.owner.outer.responseData = ((StreamResponse) item).getData();
    }

    @Override // wi.j_2
    public void onError(@NotNull Throwable error) {
    }

    @Override // wi.j_2
    public void onComplete() {
    }
}
