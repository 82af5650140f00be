/*
 * Turns a genre id into a LiveData of paged titles. It builds a path from the tab kind and the id,
 * wraps the path in a MediaSourceFactory with the view model's session, and pages with the view
 * model's detail config.
 */
package handlers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.viewmodels.GenresViewModel;

import app.paging.MediaSourceFactory;

/**
 * Maps a genre id to the paged titles of that genre. The kind names the tab: 1 animes, 2 series,
 * any other movies.
 */
public final class GenreQueryFunction implements Function<String, LiveData<PagedList<Media>>> {
    public final GenresViewModel viewModel;
    public final int kind;

    public GenreQueryFunction(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String genreId) {
        // Kind 2 with genre id "12" gives the path "series/genre/12". Kinds 0 and 3 both fall
        // through to "movies".
        String type = kind == 1 ? "animes" : kind == 2 ? "series" : "movies";
        MediaSourceFactory factory = new MediaSourceFactory(type + "/genre/" + genreId, viewModel.session);
        return new LivePagedListBuilder<>(factory, viewModel.detailPagingConfig).build();
    }
}
