/*
 * Binds one grid item layout. The static table maps four view ids to slots, mapBindings fills a
 * five-slot array with the root in slot 0, and the private constructor casts each slot into the
 * base fields. The dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;

public class GridItemBinding3 extends GridItemBaseBinding {
  /**
   * Slot numbers here must match the casts in the private constructor. For example,
   * R.id.info_serie lands in slot 3, which is passed as infoSerie, while itemMovieImage takes slot
   * 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.info_serie, 3);
    sViewsWithIds.put(R.id.movietitle, 4);
  }

  public GridItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private GridItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (GridItemImageView) bindings[3]
        , (GridItemImageView) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * The field initializer sets all 64 bits, but it runs before the constructor body calls this
   * method, which narrows the flag to 1. Any non-zero value counts as pending.
   */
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
