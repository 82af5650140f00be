/*
 * Stores a rated-title card's views as final fields: the card frame, image, position and premium
 * labels, title, rating bar, root and rating text. A subclass finds the views and passes them in,
 * and this class keeps them unchanged. Four parameters (moviePosition, moviePremuim, movietitle,
 * viewMovieRating) share the TextView type, so swapping two of them still compiles but puts the
 * wrong view behind each field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanbevel.util.GridItemImageView;

import androidx.databinding.ViewDataBinding;

/** The generated base of the movie_rating_item layout: its bound views, in the order of the constructor. */
public abstract class BaseStore extends ViewDataBinding {
    public final FrameLayout cardView;
    public final GridItemImageView itemMovieImage;
    public final TextView moviePosition;
    public final TextView moviePremuim;
    public final TextView movietitle;
    public final RatingBar ratingBar;
    public final ConstraintLayout rootLayout;
    public final TextView viewMovieRating;

    public BaseStore(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout cardView,
            GridItemImageView itemMovieImage,
            TextView moviePosition,
            TextView moviePremuim,
            TextView movietitle,
            RatingBar ratingBar,
            ConstraintLayout rootLayout,
            TextView viewMovieRating) {
        // The superclass constructor runs before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemMovieImage = itemMovieImage;
        this.moviePosition = moviePosition;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.viewMovieRating = viewMovieRating;
    }
}
