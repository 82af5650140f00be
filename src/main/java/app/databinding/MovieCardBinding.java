/*
 * View binding for a movie card layout: it looks up five views by id plus the root, hands them to
 * MovieCardBaseBinding, tags the root with itself and keeps only a dirty flag because it binds no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;

public class MovieCardBinding extends MovieCardBaseBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.imageViewShowCard, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.movietitle, 3);
        sViewsWithIds.put(R.id.streamOverview, 4);
        sViewsWithIds.put(R.id.deleteFromHistory, 5);
    }

    public MovieCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slot 5 (deleteFromHistory) before slot 1 (imageViewShowCard),
        // both GridItemImageView, plus three TextView slots, so reordering these compiles but
        // binds the wrong views.
        super(bindingComponent, root, 0, (GridItemImageView) bindings[5], (GridItemImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks a pending rebind; executeBindings resets it to 0 without touching any
            // view.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        // Returning false means no field change requests a rebind.
        return false;
    }

}
