/*
 * Implements Vungle's load callback with every method left empty, so load results and errors are
 * ignored and the holder argument is discarded.
 */
package app.ads;

import app.ads.MediaAdapter.MediaViewHolder;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadCallbackStub implements LoadAdCallback {
    public AdLoadCallbackStub(MediaViewHolder mediaViewHolder) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException adError) {

    }
}
