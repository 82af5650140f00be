package app.ads.listeners;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class MovieDetailsFullScreenCallback extends FullScreenContentCallback {

    public final MovieDetailsActivity activity;

    public MovieDetailsFullScreenCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // activity.G is cleared before activity.i runs.
        activity.G = null;
        activity.i();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show also clears activity.G but, unlike dismissal, does not call activity.i.
        activity.G = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
