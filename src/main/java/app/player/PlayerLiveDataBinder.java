package app.player;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import androidx.lifecycle.MutableLiveData;

/**
 * player and type configure the PlayerDataObserver observer; owner is the lifecycle owner the
 * observation is bound to.
 */
public final class PlayerLiveDataBinder {
    /**
     * Binds the LiveData object to the specified owner with a custom Observer.
     */
    public static void observeLiveData(EasyPlexMainPlayer player, int type, MutableLiveData liveData, EasyPlexMainPlayer owner) {
        liveData.observe(owner, new PlayerDataObserver(player, type));
    }

}
