/*
 * Stores a movie card's views and nothing more: a subclass resolves the frame, image, genre,
 * title, release and root views and hands them up, and callers read them from the public fields.
 * Nothing is looked up or checked here, so a null argument stays null in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/** The generated base of the movie_card2 layout: its bound views, in the order of the constructor. */
public abstract class BaseMovieCardBinding extends ViewDataBinding {
    public final FrameLayout cardView;
    public final ImageView itemMovieImage;
    public final TextView mgenres;
    public final TextView movietitle;
    public final TextView releaseShowCard;
    public final ConstraintLayout rootLayout;

    public BaseMovieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout cardView,
            ImageView itemMovieImage,
            TextView mgenres,
            TextView movietitle,
            TextView releaseShowCard,
            ConstraintLayout rootLayout) {
        // Java requires this call first, so ViewDataBinding is fully set up before any of the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemMovieImage = itemMovieImage;
        this.mgenres = mgenres;
        this.movietitle = movietitle;
        this.releaseShowCard = releaseShowCard;
        this.rootLayout = rootLayout;
    }
}
