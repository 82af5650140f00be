/*
 * Turns an id into a LiveData of paged titles. Each apply builds a fresh LivePagedListBuilder over
 * a MediaSourceFactory whose path is the pages prefix plus the id. The constructors differ only in
 * where they take the API provider and the paging config from, and the details-page one also
 * switches the prefix to the cast path. Because pages is a mutable field, changing it affects
 * every later apply.
 */
package app.util;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.viewmodels.NetworksViewModel;

import app.paging.MediaSourceFactory;
import app.ui.discover.NetworkAdapter;
import network.ApiProvider;

/** Maps a network id to the paged titles of that network. */
public final class NetworkMapper implements Function<String, LiveData<PagedList<Media>>> {
    public final ApiProvider session;
    public final PagedList.Config pagingConfig;
    /** The browse pages asked for: a network's titles, or a cast member's filmography. */
    public String pages = "networks/";

    public NetworkMapper(NetworksViewModel viewModel) {
        this.session = viewModel.session;
        this.pagingConfig = viewModel.pagingConfig;
    }

    /** The titles of a network picked on its logo card. */
    public NetworkMapper(NetworkAdapter adapter) {
        this.session = adapter.selector.settingsManager;
        this.pagingConfig = adapter.pagingConfig;
    }

    /** The titles of a network picked in the network list. */
    public NetworkMapper(app.ui.networks.NetworkListAdapter adapter) {
        this.session = adapter.settingsManager;
        this.pagingConfig = adapter.pagingConfig;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String networkId) {
        // Nothing is cached, so every call yields an independent LiveData with its own source
        // factory; for example, pages "networks/" and id "213" give the path "networks/213".
        return new LivePagedListBuilder<>(new MediaSourceFactory(pages + networkId, session), pagingConfig).build();
    }

    /** The filmography of the cast member picked on a details page. */
    public NetworkMapper(com.lanbevel.ui.viewmodels.MovieDetailViewModel viewModel) {
        this.session = viewModel.authProvider;
        this.pagingConfig = viewModel.pagingConfig;
        this.pages = "cast/";
    }
}
