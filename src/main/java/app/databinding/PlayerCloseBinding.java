package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lanbevel.R;
import com.lanbevel.ui.player.views.CloseStateImageButton;

/**
 * Close-button card binding with no variables. One dirty bit covers all state.
 */
public class PlayerCloseBinding extends ButtonCardBinding {

    /**
     * Maps view ids to their index in the bindings array.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        // Same ids as CodeDialogBinding2, but index 1 is cast to CloseStateImageButton here, so
        // the layout must declare bt_close with that view class.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.bt_close, 1);
        viewIndexMap.put(R.id.bt_getcode, 2);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags$0 = -1;

    /**
     * Binds the views found in the given root.
     *
     * @param bindingComponent the component used to construct the binding classes
     * @param root             the layout containing the view to process
     */
    public PlayerCloseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private PlayerCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView at index 0 is not passed on. Only its tag is cleared below.
        super(bindingComponent, root, 0,
                (CloseStateImageButton) bindings[1],
                (MaterialRippleLayout) bindings[2]);

        ((CardView) bindings[0]).setTag(null);
        // Register this binding by storing it in the tag of the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags$0 = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags$0 = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags$0 != 0;
        }
    }
}
