package repository;

import io.reactivex.rxjava3.core.Observable;
import watchlist.WatchlistResponse;
import network.ApiInterface;
import network.ApiProvider;

/** The app's access to the backend. */
public class CreditsRepository {
    public final ApiInterface api;
    public ApiProvider settingsManager;

    public CreditsRepository(ApiInterface api) {
        this.api = api;
    }

    public Observable<WatchlistResponse> removeFavorite(String id) {
        return api.removeFavorite(id);
    }
}
