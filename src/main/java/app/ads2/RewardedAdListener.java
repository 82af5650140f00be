/*
 * Handles Vungle play callbacks for rewarded ads. Only the start of playback has an effect: it
 * resets the shared AppUtils Vungle counter to zero. The end, reward, click, view, error and
 * creative callbacks do nothing.
 */
package app.ads2;

public class RewardedAdListener implements com.vungle.warren.PlayAdCallback {
    @Override
    public void onAdStart(String zoneId) {
        AppUtils.vungleCount = 0;
    }

    @Override
    public void onAdEnd(String zoneId, boolean completed, boolean isSkipped) {

    }

    @Override
    public void onAdEnd(String zoneId) {

    }

    @Override
    public void onAdRewarded(String zoneId) {

    }

    @Override
    public void onAdLeftApplication(String zoneId) {

    }

    @Override
    public void onAdClick(String zoneId) {

    }

    @Override
    public void onAdViewed(String zoneId) {

    }

    @Override
    public void onError(String zoneId, com.vungle.warren.error.VungleException error) {

    }

    @Override
    public void creativeId(String zoneId) {

    }
}
