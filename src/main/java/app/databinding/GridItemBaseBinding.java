/*
 * Base for grid item bindings that exposes a card container, two GridItemImageView views, a title
 * and the root ConstraintLayout as final fields. A subclass must pass the views in the declared
 * parameter order, because infoSerie and itemMovieImage share a type and swapping them would still
 * compile.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.util.GridItemImageView;

public abstract class GridItemBaseBinding extends ViewDataBinding {
  public final FrameLayout cardView;

  public final GridItemImageView infoSerie;

  public final GridItemImageView itemMovieImage;

  public final TextView movietitle;

  public final ConstraintLayout rootLayout;

  public GridItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, GridItemImageView infoSerie, GridItemImageView itemMovieImage,
      TextView movietitle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.infoSerie = infoSerie;
    this.itemMovieImage = itemMovieImage;
    this.movietitle = movietitle;
    this.rootLayout = rootLayout;
  }
}
