/*
 * AdMob ad listener for the ValleVo screen; the constructor discards the activity, and a failed
 * load is ignored.
 */
package app.vallevo.listeners;

import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class SerieAdListener extends AdListener {
    public SerieAdListener(ValleVoActivity valleVoActivity) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
