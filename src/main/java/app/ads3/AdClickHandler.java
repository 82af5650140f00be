/*
 * Supplies shared ad-click callbacks, one preset instance per screen, and each one ignores the
 * click. The kind value only tells the presets apart.
 */
package app.ads3;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickHandler implements OnAdClicked {
  public static final AdClickHandler EPISODE = new AdClickHandler(0);
  public static final AdClickHandler REVIEW = new AdClickHandler(1);
  public static final AdClickHandler MOVIE_NOTIFICATION = new AdClickHandler(2);
  public static final AdClickHandler PLAYER = new AdClickHandler(3);
  public static final AdClickHandler SERIE_DETAILS = new AdClickHandler(4);
  public static final AdClickHandler STREAMING_DETAILS = new AdClickHandler(5);

  /**
   * Set once in the constructor. The presets use 0 through 5, but any int is accepted.
   */
  public final int kind;

  public AdClickHandler(int value) {
    this.kind = value;
  }

  @Override
  public final void adClicked() {
    // Ad clicks need no handling for any kind.
  }
}
