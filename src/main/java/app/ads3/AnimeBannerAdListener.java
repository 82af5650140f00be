/*
 * Listens for Google Mobile Ads banner events but reacts to none: the constructor discards its
 * activity and load failures are ignored.
 */
package app.ads3;

import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AnimeBannerAdListener extends AdListener {
    public AnimeBannerAdListener(AnimeDetailsActivity activity)    {

    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {

    }
}
