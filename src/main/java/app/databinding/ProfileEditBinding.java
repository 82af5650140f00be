/*
 * Binds the profile edit form for AuthFormBinding: mapBindings fills thirteen id slots plus slot 0
 * with the root ConstraintLayout, and the private constructor casts each slot to the type the
 * superclass constructor expects, then clears a tag, tags the root and schedules a rebind.
 * dirtyFlags is the only state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileEditBinding extends AuthFormBinding {

    // View id -> slot in the mapped bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.splash_image, 1);
        viewIdIndex.put(R.id.close_profile_fragment, 2);
        viewIdIndex.put(R.id.loader, 3);
        viewIdIndex.put(R.id.form_container, 4);
        viewIdIndex.put(R.id.logo_image_top, 5);
        viewIdIndex.put(R.id.user_avatar, 6);
        viewIdIndex.put(R.id.btn_upload_avatar, 7);
        viewIdIndex.put(R.id.til_name, 8);
        viewIdIndex.put(R.id.editText_name, 9);
        viewIdIndex.put(R.id.til_email, 10);
        viewIdIndex.put(R.id.editText_email, 11);
        viewIdIndex.put(R.id.til_password, 12);
        viewIdIndex.put(R.id.btn_update, 13);
    }

    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdIndex));
    }

    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not by slot number: the three
        // ImageViews come from slots 2, 5 and 1 (close_profile_fragment, logo_image_top,
        // splash_image) and the three TextInputLayouts from slots 10, 8 and 12 (til_email,
        // til_name, til_password), and swapping two of one type still compiles.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (Button) bindings[7]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[9]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[12]
            , (GridItemImageView) bindings[6]
        );
        // constraintLayout is inherited and must have been set by the super call, or this line
        // throws NullPointerException.
        this.constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so that the first rebind is requested only once every field and tag is in
        // place.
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
