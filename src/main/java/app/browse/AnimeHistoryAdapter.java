/*
 * Each AnimeHistoryViewHolder keeps outer, the adapter that made it, through which its handlers
 * reach this adapter's context and repository.
 */
package app.browse;

import android.content.Context;

/** The list whose AnimeHistoryViewHolder rows ActionClickListener handles: it reads the context from here. */
public class AnimeHistoryAdapter {
    public Context context;

    public class AnimeHistoryViewHolder {
        public final AnimeHistoryAdapter outer = AnimeHistoryAdapter.this;
    }

    /** Where the rows' records are kept on the device. */
    public repository.CreditsRepository repository;
}
