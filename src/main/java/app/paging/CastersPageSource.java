/*
 * Pages popular cast members from the API into a paged list, keyed by page number.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import com.lanbevel.data.model.credits.Cast;

import network.ApiInterface;
import pagination.PageLoader;
import timber.log.Timber;

/** The backend's popular cast members, a page at a time from page 1; an empty page ends the list. */
public class CastersPageSource extends PageKeyedDataSource<Integer, Cast> {
    public final ApiInterface api;

    public CastersPageSource(ApiInterface api) {
        this.api = api;
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Cast> callback) {
        // Page 1 has no page before it, so the previous key is null and the next key is 2. A
        // failure only writes a log line and never calls the callback, so that load simply stops.
        api.getPopularCasters(1).subscribe(casters -> callback.onResult(casters, null, 2), e -> Timber.i("In onError()%s", e.getMessage()));
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Cast> callback) {
        // Hands the requested page number and its results to the shared page loader.
        api.getPopularCasters(params.key).subscribe(casters -> PageLoader.deliverNextPage(params.key, 1, callback, casters),
                e -> Timber.i("In onError()%s", e.getMessage()));
    }

    /**
     * Nothing loads backwards, because loading starts at page 1 with a null previous key.
     */
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Cast> callback) {
    }
}
