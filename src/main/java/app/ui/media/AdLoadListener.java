/*
 * Receives Vungle ad load callbacks; the constructor ignores its holder argument and both
 * callbacks do nothing.
 */
package app.ui.media;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadListener implements LoadAdCallback {

    public AdLoadListener(BaseTask.MediaAdapterHolder options) {

    }

    @Override
    public void onAdLoad(String adType) {}

    @Override
    public void onError(String message, VungleException error) {

    }
}
