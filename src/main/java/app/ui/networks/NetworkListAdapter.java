package app.ui.networks;

import android.content.Context;

/** The list whose NetworkListViewHolder rows ActionClickListener handles: it reads the context from here. */
public class NetworkListAdapter {
    public Context context;

    public class NetworkListViewHolder {
        public final NetworkListAdapter outer = NetworkListAdapter.this;
    }
}
