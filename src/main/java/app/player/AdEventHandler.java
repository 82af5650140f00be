/*
 * Mirrors IMA ad events into the player's observable ad flags. When an ad loads, adPlaying becomes
 * true and adSkippable takes the ad's skippable value. When all ads complete, both flags are
 * cleared, but only while the owner activity is resumed. Other event types are ignored.
 */
package app.player;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.Objects;

import app.controller.PlayerArgs;
import playback.PlayerController;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public AdEventHandler(BasePlayerActivity owner) {
        this.owner = owner;
    }

    @Override public final void onAdEvent(AdEvent it) {
        BasePlayerActivity owner = this.owner;
        Objects.requireNonNull(owner);
        switch (it.getType()) {
            case LOADED: {
                PlayerController playerModel = owner.binding.playerView.getPlayerController();
                final boolean isSkippable = it.getAd().isSkippable();
                // The player controller is cast to PlayerArgs, so the player view must hold a
                // PlayerArgs controller or this throws ClassCastException.
                final PlayerArgs args = (PlayerArgs) playerModel;
                args.adPlaying.set(Boolean.TRUE);
                args.adSkippable.set(isSkippable);
                break;
            }
            case ALL_ADS_COMPLETED:
                // If the activity is not resumed when ads complete, both flags keep their last
                // values.
                if (owner.resumed) {
                    final PlayerArgs args = (PlayerArgs) owner.binding.playerView.getPlayerController();
                    androidx.databinding.ObservableField<Boolean> adPlaying = args.adPlaying;
                    Boolean hidden = Boolean.FALSE;
                    adPlaying.set(hidden);
                    args.adSkippable.set(hidden);
                }
                break;
            default:
                break;
        }
        }
    public final BasePlayerActivity owner;
}
