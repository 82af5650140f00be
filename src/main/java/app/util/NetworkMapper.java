package app.util;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.viewmodels.NetworksViewModel;

import app.paging.MediaSourceFactory;

/** Maps a network id to the paged titles of that network. */
public final class NetworkMapper implements Function<String, LiveData<PagedList<Media>>> {
    public final NetworksViewModel viewModel;

    public NetworkMapper(NetworksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String networkId) {
        return new LivePagedListBuilder<>(new MediaSourceFactory("networks/" + networkId, viewModel.session), viewModel.pagingConfig).build();
    }
}
