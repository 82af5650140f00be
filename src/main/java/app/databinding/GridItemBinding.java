/*
 * View binding for a grid item layout: it looks up four views by id plus the root, hands them to
 * GridItemBaseBinding2, tags the root with itself and tracks only a dirty flag because it binds no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;

public class GridItemBinding extends GridItemBaseBinding2 {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.deleteFromHistory, 3);
        sViewsWithIds.put(R.id.movie_premuim, 4);
    }

    public GridItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base constructor: slot 3 (deleteFromHistory) comes before
        // slot 2 (itemMovieImage), and since both are GridItemImageView a swap compiles but binds
        // the wrong view.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (GridItemImageView) bindings[3],
                (GridItemImageView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[0]);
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
            // Nonzero means a rebind is pending until executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

}
