/*
 * Builds a LiveData of paged streaming titles for each genre id it is applied to. It uses a data
 * source factory keyed by that id and the view model's repository API, paged with the view model's
 * paging config.
 */
package genres;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.viewmodels.StreamingGenresViewModel;

import app.streaming.StreamingDataSourceFactory;

/** Maps a genre id to the paged live streams of that genre. */
public final class GenreSourceFunction implements Function<String, LiveData<PagedList<Media>>> {
    public final StreamingGenresViewModel viewModel;
    public final int kind;

    public GenreSourceFunction(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String genreId) {
        // Each call creates a new factory and LiveData, so applying it twice with the same id
        // gives two separate paged lists that each load from the start.
        return new LivePagedListBuilder<>(new StreamingDataSourceFactory(genreId, viewModel.repository.api), viewModel.pagingConfig).build();
    }
}
