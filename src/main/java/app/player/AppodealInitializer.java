/*
 * Starts the Appodeal SDK for the given player activity, reading the app key from the server
 * settings and enabling the ad types passed in adTypes.
 */
package app.player;

import com.appodeal.ads.Appodeal;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import network.ApiProvider;

public final class AppodealInitializer {
    /**
     * Initialize Appodeal Ads Network
     */
    public static void initializeAds(ApiProvider apiProvider, EasyPlexMainPlayer player, int adTypes) {
        Appodeal.initialize(player, apiProvider.getSettings().getAppodealAppKey(), adTypes);
    }

}
