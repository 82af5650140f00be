package app.ads2;

/**
 * ad load callback
 */
public class AdLoadListener implements dg.l_2 {

    /**
     * Load success and failure are both ignored here; nothing is retried.
     */
    @Override
    public void onAdLoad(String zoneId) {

    }

    @Override
    public void onError(String zoneId, fg.a_2 error) {

    }
}
