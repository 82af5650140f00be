package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Binds the filter screen. It has no variables, so dirty tracking is a single bit.
 */
public class FilterBinding extends SpinnerListBinding {

  /**
   * Maps view ids to their index in the bindings array.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    // The nine ids fill indices 1–9 of a 10-slot array. The root ConstraintLayout takes index 0
    // and has no entry here.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.filter_btn, 1);
    viewIndexMap.put(R.id.selected_genre, 2);
    viewIndexMap.put(R.id.filter_btn_allgenres, 3);
    viewIndexMap.put(R.id.selected_genre_left, 4);
    viewIndexMap.put(R.id.planets_spinner, 5);
    viewIndexMap.put(R.id.planets_spinner_sort, 6);
    viewIndexMap.put(R.id.recyclerView, 7);
    viewIndexMap.put(R.id.noMoviesFound, 8);
    viewIndexMap.put(R.id.noResults, 9);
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
  public FilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
  }

  private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not index order. Several slots share a type
    // (three TextViews), so a swapped index still compiles but binds the wrong view.
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[0],
        (RelativeLayout) bindings[1],
        (RelativeLayout) bindings[3],
        (LinearLayout) bindings[8],
        (TextView) bindings[9],
        (SmartMaterialSpinner) bindings[5],
        (SmartMaterialSpinner) bindings[6],
        (RecyclerView) bindings[7],
        (TextView) bindings[2],
        (TextView) bindings[4]);

    // The root's tag is only needed to find it during mapping. It is cleared before the binding is
    // stored under R.id.dataBinding.
    this.rootLayout.setTag(null);
    // Register this binding by storing it in the tag of the root view.
    root.setTag(R.id.dataBinding, this);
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
