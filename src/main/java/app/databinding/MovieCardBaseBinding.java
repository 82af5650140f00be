/*
 * Holds the movie card's bound views in final fields that a subclass sets once through the
 * constructor, after ViewDataBinding is given the binding component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanbevel.util.GridItemImageView;

import androidx.databinding.ViewDataBinding;

/** The generated base of the movie_card layout: its bound views, in the order of the constructor. */
public abstract class MovieCardBaseBinding extends ViewDataBinding {
    public final GridItemImageView deleteFromHistory;
    public final GridItemImageView imageViewShowCard;
    public final TextView moviePremuim;
    public final TextView movietitle;
    public final LinearLayout rootLayout;
    public final TextView streamOverview;

    /**
     * Views are matched by position only; the two GridItemImageViews and the TextViews share
     * types, so swapping two arguments still compiles but binds the wrong views.
     */
    public MovieCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GridItemImageView deleteFromHistory,
            GridItemImageView imageViewShowCard,
            TextView moviePremuim,
            TextView movietitle,
            LinearLayout rootLayout,
            TextView streamOverview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteFromHistory = deleteFromHistory;
        this.imageViewShowCard = imageViewShowCard;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.rootLayout = rootLayout;
        this.streamOverview = streamOverview;
    }
}
