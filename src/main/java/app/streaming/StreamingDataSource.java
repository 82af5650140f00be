package app.streaming;

import androidx.paging.PageKeyedDataSource;

import com.lanbevel.data.local.entity.Media;

import java.util.List;

import network.ApiInterface;

/** The live streams of one genre, page by page from the backend; a failed page ends the list. */
public class StreamingDataSource extends PageKeyedDataSource<Integer, Media> {
    public final String genreId;
    public final ApiInterface api;

    public StreamingDataSource(String genreId, ApiInterface api) {
        this.genreId = genreId;
        this.api = api;
    }

    private List<Media> page(int page) {
        try {
            return api.getStreamingByGenre(genreId, page).blockingFirst().getData();
        } catch (RuntimeException e) {
            return java.util.Collections.emptyList();
        }
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
        callback.onResult(page(1), null, 2);
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        List<Media> items = page(params.key);
        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
    }
}
