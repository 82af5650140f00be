/*
 * View binding for a splash screen layout: it finds eleven views by id, six of them guidelines,
 * hands them with the root to SplashBaseBinding, tags the root with itself and tracks only a dirty
 * flag because it binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

public class SplashBinding extends SplashBaseBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.logo_image_top, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.form_container, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 6);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 7);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 8);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids above; giving an id a slot past 11 requires
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SplashBaseBinding's parameter order, not slot order: the guidelines go
        // in as slots 9, 7, 8, 10, 11 and 6, and since all six are Guideline a swap compiles but
        // binds the wrong guideline.
        super(bindingComponent, root, 0, (Button) bindings[5], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[4], (ProgressBar) bindings[3], (ImageView) bindings[2],
                (ImageView) bindings[1], (Guideline) bindings[9], (Guideline) bindings[7], (Guideline) bindings[8],
                (Guideline) bindings[10], (Guideline) bindings[11], (Guideline) bindings[6]);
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
            // Nonzero marks a pending rebind until executeBindings resets it to 0.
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
