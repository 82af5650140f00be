/*
 * Holds the views of a movie list item and can create them. inflate builds the item_movie layout
 * through ViewDataBinding and returns the resulting binding cast to this type. Whichever subclass
 * does the binding passes the found views to the constructor, which copies each into a public
 * final field for adapters to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;

public abstract class ItemMovieBinding extends ViewDataBinding {

    public final FrameLayout frameRoot;
    public final LinearLayout infoLayout;
    public final ConstraintLayout detailsLayout;
    public final TextView genreView;
    public final TextView subtitleView;
    public final TextView yearView;
    public final RatingBar ratingBar;
    public final GridItemImageView posterImage;
    public final TextView titleView;

    /**
     * Parameter order differs from field order: the poster image is third and the constraint
     * layout tenth, so callers must pass views in the order listed here, not the order the fields
     * are declared.
     */
    public ItemMovieBinding(Object obj, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout, GridItemImageView gridItemImageView, TextView textView, TextView textView2, TextView textView3, RatingBar ratingBar, ConstraintLayout constraintLayout, TextView textView4) {
        super(obj, view, i);
        this.frameRoot = frameLayout;
        this.infoLayout = linearLayout;
        this.posterImage = gridItemImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.yearView = textView3;
        this.ratingBar = ratingBar;
        this.detailsLayout = constraintLayout;
        this.genreView = textView4;
    }

    /**
     * z is attachToParent: when true the new item view is added to viewGroup immediately. A null
     * binding component is passed to inflateInternal.
     */
    public static ItemMovieBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ItemMovieBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_movie, viewGroup, z, null);
    }
}
