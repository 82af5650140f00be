/*
 * Vungle playback callback that starts the given media once an ad ends. Only the three-argument
 * onAdEnd loads the movie into the player. Start, clicks, creative id, rewards, views, errors,
 * leaving the app and the single-argument onAdEnd all do nothing. On an ad error the media is
 * therefore not loaded through this listener.
 */
package app.player;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;

public class RewardedAdListener implements PlayAdCallback {
    public final Media media;
    public final EasyPlexMainPlayer player;


    public RewardedAdListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        player.loadMovie(media);
    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onError(String s, VungleException adError) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }
}
