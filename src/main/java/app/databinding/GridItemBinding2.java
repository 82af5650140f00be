/*
 * Abstract binding base for a grid item layout. Its constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then stores eight views, including a
 * GridItemImageView, in public final fields for direct use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.util.GridItemImageView;

public abstract class GridItemBinding2 extends ViewDataBinding {
  /**
   * Constant fixed at 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GridItemImageView gridImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Argument order differs from field order: rootLayout is the seventh view argument and
   * durationText the last, so a subclass must pass them in exactly this sequence.
   */
  public GridItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout contentLayout, GridItemImageView gridImage,
      TextView titleText, TextView subtitleText, RatingBar ratingBar, ConstraintLayout rootLayout,
      TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.gridImage = gridImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingBar = ratingBar;
    this.durationText = durationText;
    this.rootLayout = rootLayout;
  }
}
