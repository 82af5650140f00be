/*
 * Binds the settings layout. The static table assigns 41 view ids to slots 1 to 41, mapBindings
 * returns a 42-slot array with the root ConstraintLayout in slot 0, and the private constructor
 * casts each slot into the base constructor's alphabetical parameter order. Construction then
 * clears the root's tag, tags the root view with this binding under R.id.dataBinding and calls
 * invalidateAll, so a rebind is requested straight away. With no observed fields, the remaining
 * methods only set, test and clear mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.google.android.material.appbar.AppBarLayout;

public class SettingsBinding extends SettingsBaseBinding {
  /**
   * Keys are view ids and values are slots. For example, R.id.auth_free maps to 8, and the private
   * constructor passes bindings[8] as the authFree Button. Every slot from 1 to 41 must appear
   * once here and once in the casts; otherwise its array entry stays null or the wrong view
   * reaches a field.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    // The scroll view's key comes from com.appnext.R rather than the app's R, so mapBindings
    // matches the layout's scroll view by that class's id value.
    sViewsWithIds.put(com.appnext.R.id.scrollView, 4);
    sViewsWithIds.put(R.id.auth_name, 5);
    sViewsWithIds.put(R.id.logout, 6);
    sViewsWithIds.put(R.id.auth_email, 7);
    sViewsWithIds.put(R.id.auth_free, 8);
    sViewsWithIds.put(R.id.btn_premuim, 9);
    sViewsWithIds.put(R.id.membership_expire_in, 10);
    sViewsWithIds.put(R.id.btn_login, 11);
    sViewsWithIds.put(R.id.btn_edit_profile, 12);
    sViewsWithIds.put(R.id.subcribe_button, 13);
    sViewsWithIds.put(R.id.cancel_subcription_button, 14);
    sViewsWithIds.put(R.id.switch_push_extentions, 15);
    sViewsWithIds.put(R.id.switch_codec_software, 16);
    sViewsWithIds.put(R.id.switch_push_notification, 17);
    sViewsWithIds.put(R.id.wifi_switch, 18);
    sViewsWithIds.put(R.id.autoplay_switch, 19);
    sViewsWithIds.put(R.id.player_aspect_ratio, 20);
    sViewsWithIds.put(R.id.current_player_aspect_ratio, 21);
    sViewsWithIds.put(R.id.substitles_background, 22);
    sViewsWithIds.put(R.id.current_background_color, 23);
    sViewsWithIds.put(R.id.substitle_size, 24);
    sViewsWithIds.put(R.id.current_size, 25);
    sViewsWithIds.put(R.id.ClearMyList, 26);
    sViewsWithIds.put(R.id.clearMyWatchHistory, 27);
    sViewsWithIds.put(R.id.linearLayoutCleaCache, 28);
    sViewsWithIds.put(R.id.cacehSize, 29);
    sViewsWithIds.put(R.id.privacy_policy, 30);
    sViewsWithIds.put(R.id.aboutus, 31);
    sViewsWithIds.put(R.id.view_plans, 32);
    sViewsWithIds.put(R.id.movie_image, 33);
    sViewsWithIds.put(R.id.recycler_view_plans, 34);
    sViewsWithIds.put(R.id.close_plans, 35);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 36);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 37);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 38);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 39);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 40);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 41);
  }

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    // 42 is one more than the highest slot (41), which leaves slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
  }
  /**
   * Arguments are ordered by the base constructor's parameters, not by slot. The first is
   * bindings[26] (ClearMyList), and the guidelines appear as 39, 37, 38, 40, 41, 36 to match
   * Bottom, Left, Right, SeekLeft, SeekRight, Top.
   */
  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[31]
        , (AppBarLayout) bindings[1]
        , (TextView) bindings[7]
        , (Button) bindings[8]
        , (TextView) bindings[5]
        , (SwitchCompat) bindings[19]
        , (Button) bindings[12]
        , (Button) bindings[11]
        , (Button) bindings[9]
        , (TextView) bindings[29]
        , (Button) bindings[14]
        , (LinearLayout) bindings[27]
        , (ImageView) bindings[35]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[23]
        , (TextView) bindings[21]
        , (TextView) bindings[25]
        , (LinearLayout) bindings[28]
        , (ImageView) bindings[3]
        , (ImageButton) bindings[6]
        , (TextView) bindings[10]
        , (ImageView) bindings[33]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[30]
        , (RecyclerView) bindings[34]
        , (NestedScrollView) bindings[4]
        , (Button) bindings[13]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[22]
        , (SwitchCompat) bindings[16]
        , (SwitchCompat) bindings[15]
        , (SwitchCompat) bindings[17]
        , (Toolbar) bindings[2]
        , (Guideline) bindings[39]
        , (Guideline) bindings[37]
        , (Guideline) bindings[38]
        , (Guideline) bindings[40]
        , (Guideline) bindings[41]
        , (Guideline) bindings[36]
        , (FrameLayout) bindings[32]
        , (SwitchCompat) bindings[18]
        );
    // Clears the tag on the root ConstraintLayout before the binding itself is stored on root
    // under R.id.dataBinding.
    this.constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the dirty flag and writes nothing to the views, so the views keep whatever state
   * other code gives them.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
