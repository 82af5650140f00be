/*
 * Builds a title card's binding by letting mapBindings collect the card's views into one array and
 * handing them, in a fixed order, to the ItemMovieBinding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;

/** The binding of a title card in a row. */
public class ItemMovieBindingImpl extends ItemMovieBinding {
    /**
     * Maps each bound view's id to its slot in the bindings array; slots 1 to 8 are used here and
     * slot 0 is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.info_layout, 1);
        sViewsWithIds.put(R.id.poster_image, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.year_view, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.details_layout, 7);
        sViewsWithIds.put(R.id.genre_view, 8);
    }

    public ItemMovieBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 is one more than the highest slot in sViewsWithIds, so every mapped view has
        // a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and several share a type, so the casts and order must match the
        // superclass constructor exactly; a swapped TextView would compile and bind the wrong
        // view.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LinearLayout) bindings[1],
                (GridItemImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (RatingBar) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[8]);
        root.setTag(R.id.dataBinding, this);
    }
}
