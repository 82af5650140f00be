package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lanbevel.R;

/**
 * Binds a layout with no variables and no observed fields, so a rebind only has to clear the dirty
 * flag.
 */
public class PaymentCardBinding extends RippleCardBinding {

  /**
   * Maps view ids to their index in the bindings array.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    // Index 0 belongs to the root view, so entries start at 1 and must stay below the array size
    // of 4 given to mapBindings.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.lyt_parent, 1);
    viewIndexMap.put(R.id.cardview_payment, 2);
    viewIndexMap.put(com.appnext.R.id.image, 3);
  }

  /**
   * -1 sets every bit, so the binding reports pending work until the first executeBindings.
   */
  public long dirtyFlags$0 = -1;

  /**
   * Binds the views found in the given root.
   *
   * @param bindingComponent the component used to construct the binding classes
   * @param root the layout containing the view to process
   */
  public PaymentCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange has no field to react to.
    super(bindingComponent, root, 0,
        (CardView) bindings[2],
        (ImageView) bindings[3],
        (MaterialRippleLayout) bindings[1]);

    ((LinearLayout) bindings[0]).setTag(null);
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
    synchronized(this) {
        this.dirtyFlags$0 = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags$0 = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags$0 != 0;
    }
  }
}
