package app.ads.listeners;

import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Listener for dg.LoadAdCallback. Both a successful load and onError return without acting.
 */
public class NotificationAdLoadListener implements LoadAdCallback {

    public NotificationAdLoadListener(MovieNotificationLaunchActivity activity) {

    }

    @Override
    public void onAdLoad(String sdkName) {

    }

    @Override
    public void onError(String sdkName, VungleException e) {

    }
}
