/*
 * Binds a movie grid item for MovieItemBaseBinding with the same nine-slot id map as the movie
 * card binding: slot 0 is the root ConstraintLayout and slots 1 to 8 come from viewIdIndex. The
 * private constructor hands them to the superclass, clears a tag, registers itself on the root and
 * requests a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;

public class MovieGridItemBinding extends MovieItemBaseBinding {

    // View id -> slot in the mapped bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.cardView, 1);
        viewIdIndex.put(R.id.itemMovieImage, 2);
        viewIdIndex.put(R.id.movie_premuim, 3);
        viewIdIndex.put(R.id.mgenres, 4);
        viewIdIndex.put(R.id.hasNewEpisodes, 5);
        viewIdIndex.put(R.id.movietitle, 6);
        viewIdIndex.put(R.id.rating_bar, 7);
        viewIdIndex.put(R.id.view_movie_rating, 8);
    }

    public MovieGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine is the array size: eight id slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    private MovieGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (GridItemImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (RatingBar) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
        );
        // contentLayout is a superclass field; it has to be non-null after the super call above,
        // or this line throws NullPointerException.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression is bound, so executing bindings touches no view and only resets the
            // flag to 0.
            dirtyFlags = 0;
        }
    }
}
