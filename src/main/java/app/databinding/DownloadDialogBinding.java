/*
 * Binds a download dialog layout whose root is a CardView: mapBindings fills slots 1 to 3 from
 * viewIdIndex, and the private constructor casts them into RippleItemBinding's constructor, tags
 * the root and marks a rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;

public class DownloadDialogBinding extends RippleItemBinding {

    // View id -> slot in the mapped bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.bt_close, 1);
        viewIdIndex.put(R.id.download_message, 2);
        viewIdIndex.put(R.id.bt_getcode, 3);
    }

    public DownloadDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private DownloadDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bt_close is cast to GridItemImageView and bt_getcode to MaterialRippleLayout, so the
        // layout must use those classes for those ids or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (GridItemImageView) bindings[1]
            , (MaterialRippleLayout) bindings[3]
            , (TextView) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The rebind is requested after the flag is set, so the later executeBindings clears it;
        // until then hasPendingBindings reports true.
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
        // With a local field count of 0 no observable is registered, so there is never a change to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
