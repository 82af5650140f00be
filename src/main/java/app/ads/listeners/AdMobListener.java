/*
 * Hides the AdMob container on the movie-details screen when an ad fails to load, so the empty
 * slot takes no layout space; a successful load leaves the container untouched.
 */
package app.ads.listeners;

import android.view.View;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdMobListener extends AdListener {
    public final MovieDetailsActivity activity;
    public AdMobListener(MovieDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        activity.binding.admobAdContainer.setVisibility(View.GONE);
    }
}
