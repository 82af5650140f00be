/*
 * Holds the context that featured rows reach through their holder's outer reference.
 */
package app.ui.media;

import android.content.Context;

/** The list whose FeaturedViewHolder rows ActionClickListener handles: it reads the context from here. */
public class FeaturedAdapter {
    public Context context;

    public class FeaturedViewHolder {
        public final FeaturedAdapter outer = FeaturedAdapter.this;
    }
}
