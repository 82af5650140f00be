package app.ui.networks;

import android.content.Context;

/** The list whose NetworkListViewHolder rows ActionClickListener handles: it reads the context from here. */
public class NetworkListAdapter {
    public Context context;

    public class NetworkListViewHolder {
        public final NetworkListAdapter outer = NetworkListAdapter.this;
    }

    /** The titles of the network picked last, the database they are shown with, and its id. */
    public app.ui.media.GenreMediaAdapter mediaAdapter;
    public repository.CreditsRepository mediaRepository;
    public final androidx.lifecycle.MutableLiveData<String> networkId = new androidx.lifecycle.MutableLiveData<>();
}
