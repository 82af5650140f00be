/*
 * Once the IMA ads loader delivers an ads manager, attaches a fresh AdEventHandler bound to the
 * same owner activity, so that manager's events drive the player's ad flags. A new handler is
 * added on every load.
 */
package app.player;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

import java.util.Objects;

public final class AdsManagerLoadListener implements AdsLoader.AdsLoadedListener {
    public AdsManagerLoadListener(BasePlayerActivity owner) {
        this.owner = owner;
    }

    @Override public final void onAdsManagerLoaded(AdsManagerLoadedEvent it) {
        BasePlayerActivity owner = this.owner;
        // Fails with NullPointerException before anything is registered if no owner was given.
        Objects.requireNonNull(owner);
        AdEventHandler adEventListener = new AdEventHandler(owner);
        it.getAdsManager().addAdEventListener(adEventListener);
    }
    public final BasePlayerActivity owner;
}
