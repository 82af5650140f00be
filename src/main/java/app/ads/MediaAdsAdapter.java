/*
 * Holds a mutable context that its inner view holders reach through their outer field.
 */
package app.ads;

import android.content.Context;

/** The list whose MediaViewHolder rows ActionClickListener handles: it reads the context from here. */
public class MediaAdsAdapter {
    public Context context;

    public class MediaViewHolder {
        public static final int TYPE = 0;
        public final MediaAdsAdapter outer = MediaAdsAdapter.this;
    }
}
