/*
 * A MyListViewHolder reaches this adapter through outer. Both public fields are assigned by other
 * code, since nothing here sets them.
 */
package app.browse;

import android.content.Context;

/** The list whose MyListViewHolder rows ActionClickListener handles: it reads the context from here. */
public class MyListAdapter {
    public Context context;

    public class MyListViewHolder {
        public final MyListAdapter outer = MyListAdapter.this;
    }

    /** Where the rows' records are kept on the device. */
    public repository.CreditsRepository repository;
}
