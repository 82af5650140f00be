/*
 * View binding for a list screen: it finds a scroll view, a recycler view and the noResults
 * container by id, hands them to MyListBaseBinding, tags the root with itself and tracks only a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.R;

public class MyListBinding extends MyListBaseBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.lanbevel.R.id.rv_mylist, 2);
        sViewsWithIds.put(com.lanbevel.R.id.noResults, 3);
    }

    public MyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (noResults) is the LinearLayout stored as container and slot 2 the RecyclerView;
        // the scroll view in slot 1 is passed but the base keeps no field for it.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2],
                (NestedScrollView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding tag key.
        root.setTag(com.lanbevel.R.id.dataBinding, this);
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
            // Nonzero means pending; executeBindings resets it to 0 with no view updates.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        // No observable fields are bound, so this returns false for every change.
        return false;
    }

}
