/*
 * Binds a movie card item layout for ItemMovieBinding: mapBindings collects the eight id-mapped
 * views plus the root ConstraintLayout at slot 0, and the private constructor casts them into the
 * superclass constructor, clears a tag, tags the root with this binding and schedules a first
 * rebind. The layout has no variables, so the dirty flag is the only state.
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

public class MovieCardItemBinding extends ItemMovieBinding {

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

    public MovieCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    private MovieCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four TextView arguments come from slots 4, 3, 6 and 8 in that order (mgenres,
        // movie_premuim, movietitle, view_movie_rating); moving one still compiles but binds a
        // different view.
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
        // detailsLayout belongs to the superclass and must have been set by the super call above,
        // or this line throws NullPointerException.
        this.detailsLayout.setTag(null);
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
            dirtyFlags = 0;
        }
    }
}
