/*
 * Binds the account profile layout: mapBindings places each view whose id is in viewIdIndex into
 * that slot of an array, and the private constructor casts the slots into AccountBaseBinding's
 * fields, tags the root and marks the binding dirty. The layout has no variables, so dirtyFlags
 * only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;

public class AccountProfileBinding extends AccountBaseBinding {

    // View id -> slot in the mapped bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.userAvatar, 1);
        viewIdIndex.put(R.id.user_profile_name, 2);
        viewIdIndex.put(R.id.user_profile_email, 3);
        viewIdIndex.put(R.id.verified_email, 4);
        viewIdIndex.put(R.id.logout, 5);
        viewIdIndex.put(R.id.user_profile_edit, 6);
        viewIdIndex.put(R.id.user_subscribed_btn, 7);
        viewIdIndex.put(R.id.btn_subscribe, 8);
        viewIdIndex.put(R.id.btn_login, 9);
        viewIdIndex.put(R.id.footer_facebook, 10);
        viewIdIndex.put(R.id.footer_twitter, 11);
        viewIdIndex.put(R.id.footer_instagram, 12);
        viewIdIndex.put(R.id.footer_telegram, 13);
    }

    public AccountProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 14 is one more than the 13 id slots because slot 0, which no id maps to, holds
        // the view that is cast to LinearLayout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdIndex));
    }

    private AccountProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: footerInstagram
        // takes slot 12 and footerTwitter takes slot 11, because viewIdIndex lists twitter first.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[5]
            , (GridItemImageView) bindings[1]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[7]
            , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding under the root's R.id.dataBinding tag, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(R.id.dataBinding, this);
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
            // Nothing in the layout is bound to data, so a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }
}
