/*
 * Binds a scrolling list screen for ScrollListBaseBinding: mapBindings collects six id-mapped
 * views plus the root at slot 0, and the private constructor casts them into the superclass, tags
 * the root with this binding and requests a first rebind. dirtyFlags alone records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.google.android.material.appbar.AppBarLayout;

public class ScrollListBinding extends ScrollListBaseBinding {

    // View id -> slot in the mapped bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.app_bar_layout, 1);
        viewIdIndex.put(R.id.toolbar, 2);
        viewIdIndex.put(R.id.logo_image_top, 3);
        // This id comes from the appnext library's R class, not the app's, so slot 4 is filled
        // only if the layout's scroll view carries that exact id value; otherwise the slot stays
        // null.
        viewIdIndex.put(com.appnext.R.id.scrollView, 4);
        viewIdIndex.put(R.id.recycler_view_upcoming, 5);
        viewIdIndex.put(R.id.noResults, 6);
    }

    public ScrollListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private ScrollListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so the NestedScrollView from slot 4 is
        // passed sixth, after the RecyclerView from slot 5.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[4]
            , (Toolbar) bindings[2]
        );
        this.constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Starts at -1, but invalidateAll resets it to 1 before the constructor returns.
     */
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
