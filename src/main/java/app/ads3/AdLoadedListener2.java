/*
 * An Appnext ad-loaded callback with three shared instances that differ only by their kind code.
 * Whichever instance is called, adLoaded returns at once and never reads the placement string or
 * the creative type.
 */
package app.ads3;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

public final class AdLoadedListener2 implements OnAdLoaded {
  public static final AdLoadedListener2 episodeListener = new AdLoadedListener2(1);

  public static final AdLoadedListener2 streamingListener = new AdLoadedListener2(2);

  public static final AdLoadedListener2 animeListener = new AdLoadedListener2(0);

  /**
   * Set once by the constructor. The shared instances use 0, 1 and 2, and any other value falls to
   * the default branch, which also just returns.
   */
  public final int kind;

@Override
  @SuppressWarnings({"unchecked", "unused"})
  public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    // The static reads only make sure the activity class is initialized.
    switch (this.kind) {
      case 0:
        return;
      case 1:
        return;
      default:
        return;
    }
  }

  public AdLoadedListener2(int kind) {
    this.kind = kind;
  }
}
