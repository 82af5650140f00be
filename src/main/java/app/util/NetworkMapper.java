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
        return new LivePagedListBuilder<>(new MediaSourceFactory("networks/" + networkId, session), pagingConfig).build();
    }
}
