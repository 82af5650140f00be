/*
 * View binding for a layout of five bottom-sheet controls: it looks up the views by id once at
 * construction, hands them to HomeBaseBinding and tags the root view with itself. It binds no
 * variables, so a rebind only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lanbevel.R;

public class BottomSheetBinding extends HomeBaseBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.bottom_servers, 1);
        sViewsWithIds.put(R.id.bottom_audio, 2);
        sViewsWithIds.put(R.id.bottom_refresh, 3);
        sViewsWithIds.put(R.id.bottom_playbackspeed, 4);
        sViewsWithIds.put(R.id.bottom_external_players, 5);
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order to fit HomeBaseBinding's MaterialRippleLayout overload;
        // each cast must match the view's type in the layout or it throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialRippleLayout) bindings[2], (LinearLayout) bindings[5],
                (TextView) bindings[4], (LinearLayout) bindings[3], (MaterialRippleLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found from the
        // view.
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
            // Any nonzero value marks a pending rebind; executeBindings sets it back to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        return false;
    }

}
