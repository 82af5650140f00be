/*
 * Starts the Appodeal SDK for an activity. The app key comes from the settings that ApiProvider
 * returns, and i2 is passed through unchanged as Appodeal's ad-type argument.
 */
package app.callbacks;

import com.appodeal.ads.Appodeal;
import com.lanbevel.ui.base.BaseActivity;

import network.ApiProvider;

public final class AppodealInitializer {
    public static void initializeAppodeal(ApiProvider apiProvider, BaseActivity baseActivity, int i2) {
        Appodeal.initialize(baseActivity, apiProvider.getSettings().getAppodealAppKey(), i2);
    }
}
