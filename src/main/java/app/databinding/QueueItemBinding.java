/*
 * Binds one queue row. The static VIEW_IDS table gives nine view ids their slots, mapBindings
 * returns a ten-slot array with the root in slot 0, and the private constructor casts the slots
 * into the base constructor's parameter order. After construction the root view carries this
 * binding under R.id.dataBinding and the dirty flag is set, so hasPendingBindings stays true until
 * the base class runs executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.android.volley.toolbox.NetworkImageView;
import com.lanbevel.R;

public class QueueItemBinding extends QueueItemBaseBinding {
  /**
   * The array size 10 passed to mapBindings must exceed the largest slot here, which is 9. Adding
   * a view means a new slot, a larger size and a matching cast in the private constructor.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.imageView1, 1);
    VIEW_IDS.put(R.id.textView1, 2);
    VIEW_IDS.put(R.id.textView2, 3);
    VIEW_IDS.put(R.id.drag_handle, 4);
    VIEW_IDS.put(R.id.controls, 5);
    VIEW_IDS.put(R.id.play_pause, 6);
    VIEW_IDS.put(R.id.controls_upcoming, 7);
    VIEW_IDS.put(R.id.play_upcoming, 8);
    VIEW_IDS.put(R.id.stop_upcoming, 9);
  }

  public QueueItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
  }
  /**
   * Casts follow parameter order, not slot order: controls is slot 5 yet is the first view
   * argument, and the root in slot 0 comes last.
   */
  private QueueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[4]
        , (NetworkImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageButton) bindings[8]
        , (ImageButton) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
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

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
