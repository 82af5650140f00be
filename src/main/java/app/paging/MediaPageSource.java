package app.paging;

import java.io.IOException;

import api.MediaService;
import api.ServiceFactory;

import com.lanbevel.data.local.entity.Media;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.paging.PageKeyedDataSource;

import model.MediaPage;

import org.jetbrains.annotations.NotNull;

import pagination.PageKeyCalculator;
import pagination.PageLoader;

import network.ApiProvider;

/**
 * Media pages keyed by page number, starting at 1. Every load fetches the page for its key from
 * MediaService.
 */
public class MediaPageSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiProvider api;
    public final String key;

    public MediaPageSource(String key, ApiProvider api) {
        this.api = api;
        this.key = key;
    }

    // Loads the page that follows the requested key
    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        Callback<MediaPage> apiRequest = new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                // If this check fails, the callback is never called for this load.
                if (response.isSuccessful()) {
                    // The requested key and items are passed on; PageLoader works out the next
                    // key.
                    PageLoader.deliverNextPage(params.key, 1, callback, response.body().getItems());
                }
            }

            // Failures are ignored
            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        };
        // The request carries the API token from the current settings and the requested page
        // number.
        ServiceFactory.create(MediaService.class).getMedia(key, api.getSettings().apiToken, params.key).enqueue(apiRequest);
    }

    // Loads the requested page and hands back the previous key, if there is one
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        Callback<MediaPage> apiRequest = new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // Key 1 gets a null previous key. Higher keys get PageKeyCalculator.minus(key,
                    // 1).
                    final Integer prevKey = (params.key > 1) ? PageKeyCalculator.minus(params.key, 1) : null;
                    callback.onResult(response.body().getItems(), prevKey);
                }
            }

            // Failures are ignored
            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        };
        ServiceFactory.create(MediaService.class).getMedia(key, api.getSettings().apiToken, params.key).enqueue(apiRequest);
    }

    // Loads the first page; the next key is 2
    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
        Callback<MediaPage> apiRequest = new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // The null previous key marks that nothing comes before the first page.
                    callback.onResult(response.body().getItems(), null, 2);
                }
            }

            // Failures are ignored
            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        };
        // Always asks for page 1, whatever params holds. It is fetched at once, on the paging's own
        // thread, so the list handed to a grid already holds its first page, or is known to be empty.
        Call<MediaPage> call = ServiceFactory.create(MediaService.class).getMedia(key, api.getSettings().apiToken, 1);
        try {
            apiRequest.onResponse(call, call.execute());
        } catch (IOException e) {
            apiRequest.onFailure(call, e);
        }
    }
}
