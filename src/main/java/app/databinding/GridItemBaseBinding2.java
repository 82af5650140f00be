/*
 * Stores a grid card's views as final fields passed in by a subclass: the card frame, two
 * GridItemImageView views (deleteFromHistory and itemMovieImage), the premium text and the root.
 * Both images share one type, so swapping those two arguments compiles but wires each field to the
 * other view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.util.GridItemImageView;

/** The generated base of the grid_item layout: its card, the two images, the premium label and the root. */
public abstract class GridItemBaseBinding2 extends ViewDataBinding {
  public final FrameLayout cardView;

  public final GridItemImageView deleteFromHistory;

  public final GridItemImageView itemMovieImage;

  public final TextView moviePremuim;

  public final ConstraintLayout rootLayout;

  public GridItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, GridItemImageView deleteFromHistory, GridItemImageView itemMovieImage,
      TextView moviePremuim, ConstraintLayout rootLayout) {
    // The superclass constructor runs before any of these fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.deleteFromHistory = deleteFromHistory;
    this.itemMovieImage = itemMovieImage;
    this.moviePremuim = moviePremuim;
    this.rootLayout = rootLayout;
  }
}
