/*
 * Appnext ad-opened callback with three shared instances carrying kinds 0, 1 and 2; adOpened reads
 * the kind to pick one branch.
 */
package app.ads3;

import com.appnext.core.callbacks.OnAdOpened;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

public final class AdOpenedListener2 implements OnAdOpened {
    public static final AdOpenedListener2 ANIME_DETAILS = new AdOpenedListener2(0);
    public static final AdOpenedListener2 EPISODE_DETAILS = new AdOpenedListener2(1);
    public static final AdOpenedListener2 STREAMING_DETAILS = new AdOpenedListener2(2);
    /**
     * Fixed at construction; any value other than 0 or 1 falls to the last branch of adOpened.
     */
    public final int kind;

    public AdOpenedListener2(int i2) {
        this.kind = i2;
    }

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        int i2 = this.kind;
        if (i2 == 0) {
        } else if (i2 == 1) {
        } else {
        }
    }
}
