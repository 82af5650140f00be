/*
 * Base binding for a list screen that keeps the container and recycler view as fields; the scroll
 * view is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyListBaseBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public MyListBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, RecyclerView recyclerView, NestedScrollView scrollView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
