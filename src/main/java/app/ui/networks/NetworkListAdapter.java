/*
 * Holds the shared state that the network dialog's rows reach through NetworkListViewHolder.outer:
 * the context, the settings, the selected network id as LiveData, the paging configuration, the
 * title adapter and the repository.
 */
package app.ui.networks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

/** The list whose NetworkListViewHolder rows ActionClickListener handles: it reads the context from here. */
public class NetworkListAdapter {
    public Context context;
    /** The settings the network's titles are fetched with. */
    public network.ApiProvider settingsManager;
    /** The id of the network whose titles the dialog pages. */
    public final MutableLiveData<String> networkId = new MutableLiveData<>();
    /**
     * Pages hold 12 items, with a prefetch distance of 12, an initial load hint of 12, no
     * placeholders, and Integer.MAX_VALUE as the size cap.
     */
    public PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

    public class NetworkListViewHolder {
        /**
         * As an inner class, each holder is bound to one adapter instance and reads that adapter's
         * fields through outer.
         */
        public final NetworkListAdapter outer = NetworkListAdapter.this;
    }

    /** The titles of the network picked last and the database they are shown with. */
    public app.ui.media.GenreMediaAdapter mediaAdapter;
    public repository.CreditsRepository mediaRepository;
}
