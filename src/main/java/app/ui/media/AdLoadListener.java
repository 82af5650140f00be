package app.ui.media;

import dg.l_2;
import fg.a_2;

/**
 * Both the load and error callbacks do nothing, and the constructor argument is not stored.
 */
public class AdLoadListener implements l_2 {

    public AdLoadListener(BaseTask.MediaAdapterHolder options) {

    }

    @Override
    public void onAdLoad(String adType) {}

    @Override
    public void onError(String message, a_2 error) {

    }
}
