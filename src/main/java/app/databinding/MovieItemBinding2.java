/*
 * Binds one movie item layout. mapBindings looks up the four ids in the static table plus the root
 * and returns a five-slot array, which the private constructor casts into the base fields before
 * tagging the root with this binding and marking it dirty. No fields are observed, so binding work
 * is only the dirty-flag bookkeeping in invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanbevel.R;

public class MovieItemBinding2 extends MovieItemBaseBinding2 {
  /**
   * Slot order differs from the base constructor's order. R.id.mgenres is slot 3 and
   * R.id.movie_premuim is slot 2, so the private constructor passes bindings[3] before
   * bindings[2].
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_movie_image, 1);
    sViewsWithIds.put(R.id.movie_premuim, 2);
    sViewsWithIds.put(R.id.mgenres, 3);
    sViewsWithIds.put(R.id.movietitle, 4);
  }

  public MovieItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MovieItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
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
