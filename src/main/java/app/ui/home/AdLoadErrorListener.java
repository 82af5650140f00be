/*
 * Google Mobile Ads listener whose load-failure callback does nothing, so failed loads cause no
 * reaction here.
 */
package app.ui.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdLoadErrorListener extends AdListener {
    public AdLoadErrorListener(final HomeFragment homeFragment) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull final LoadAdError loadAdError) {
    }
}
