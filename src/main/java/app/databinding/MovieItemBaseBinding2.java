/*
 * Base for a movie list item binding that exposes the image, mgenres, moviePremuim, title and root
 * LinearLayout as final fields set once by the constructor. Three of the arguments are TextViews,
 * so a subclass must keep the declared order (mgenres, moviePremuim, movietitle), or the fields
 * get crossed without a compile error.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBaseBinding2 extends ViewDataBinding {
  public final ImageView itemMovieImage;

  public final TextView mgenres;

  public final TextView moviePremuim;

  public final TextView movietitle;

  public final LinearLayout rootLayout;

  public MovieItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemMovieImage, TextView mgenres, TextView moviePremuim, TextView movietitle,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMovieImage = itemMovieImage;
    this.mgenres = mgenres;
    this.moviePremuim = moviePremuim;
    this.movietitle = movietitle;
    this.rootLayout = rootLayout;
  }
}
