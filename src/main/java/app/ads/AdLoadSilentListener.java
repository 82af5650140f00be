/*
 * Vungle load callback for a MediaListAdapter view holder; the holder argument is not kept, and
 * load success or failure changes nothing.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadSilentListener implements LoadAdCallback {
    public AdLoadSilentListener(MediaListAdapter.MediaViewHolder holder) {}
    @Override public void onAdLoad(String placement) {}
    @Override public void onError(String placement, VungleException error) {}
}
