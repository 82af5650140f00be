/*
 * Vungle load callback for a MediaAdapter view holder; the holder argument is not kept and both
 * load outcomes are ignored.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadNoOpListener implements LoadAdCallback {
    public AdLoadNoOpListener(MediaAdapter.MediaViewHolder holder) {}
    @Override public void onAdLoad(String placement) {}
    @Override public void onError(String placement, VungleException error) {}
}
