/*
 * Collects the networks page's root and grid through mapBindings and passes them to
 * RecyclerLayoutBinding, with null for the two header views this layout does not bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;

/** The binding of the networks page: its root and grid; the header views stay null. */
public class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the grid at slot 1 from sViewsWithIds and the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Code using the header fields must expect null from this binding.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], null, null, (RecyclerView) bindings[1]);
        root.setTag(R.id.dataBinding, this);
    }
}
