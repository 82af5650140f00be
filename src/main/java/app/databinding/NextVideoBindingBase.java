/*
 * Holds the views of the next-video panel in final fields, each set once by a subclass through the
 * single constructor. ViewDataBinding gets the binding component, root view and local field count
 * first, then the sixteen views are stored in argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The generated base of the next_video layout: its bound views, in the order of the constructor. */
public abstract class NextVideoBindingBase extends ViewDataBinding {
    public final FrameLayout cardView;
    public final ImageView closeMediaEnded;
    /**
     * This field is one of the bound views and is separate from the _root given to
     * ViewDataBinding, which is what getRoot returns.
     */
    public final FrameLayout root;
    public final ImageView imageViewMovieNext;
    public final LinearLayout leftInfo;
    public final ImageView miniPlay;
    public final ImageView nextCoverMedia;
    public final FrameLayout nextPlayLayout;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final TextView textOverviewLabel;
    public final TextView textViewVideoNextName;
    public final TextView textViewVideoNextReleaseDate;
    public final TextView textViewVideoRelease;
    public final TextView textViewVideoTimeRemaining;
    public final TextView viewMovieRating;

    /**
     * All sixteen views are positional; many share a type (three FrameLayouts, four ImageViews,
     * six TextViews), so a swapped argument compiles and binds the wrong view.
     */
    public NextVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout cardView,
            ImageView closeMediaEnded,
            FrameLayout root,
            ImageView imageViewMovieNext,
            LinearLayout leftInfo,
            ImageView miniPlay,
            ImageView nextCoverMedia,
            FrameLayout nextPlayLayout,
            ProgressBar progressBar,
            RatingBar ratingBar,
            TextView textOverviewLabel,
            TextView textViewVideoNextName,
            TextView textViewVideoNextReleaseDate,
            TextView textViewVideoRelease,
            TextView textViewVideoTimeRemaining,
            TextView viewMovieRating) {
        // Called before any field is assigned, as Java requires the superclass constructor to run
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.closeMediaEnded = closeMediaEnded;
        this.root = root;
        this.imageViewMovieNext = imageViewMovieNext;
        this.leftInfo = leftInfo;
        this.miniPlay = miniPlay;
        this.nextCoverMedia = nextCoverMedia;
        this.nextPlayLayout = nextPlayLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.textOverviewLabel = textOverviewLabel;
        this.textViewVideoNextName = textViewVideoNextName;
        this.textViewVideoNextReleaseDate = textViewVideoNextReleaseDate;
        this.textViewVideoRelease = textViewVideoRelease;
        this.textViewVideoTimeRemaining = textViewVideoTimeRemaining;
        this.viewMovieRating = viewMovieRating;
    }
}
