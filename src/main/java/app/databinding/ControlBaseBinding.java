/*
 * Base binding that keeps an icon, a title and a container view given by its subclass, passing
 * only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ControlBaseBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView title;
  public final LinearLayout container;
  public static final int VIEW_INDEX = 0;

  public ControlBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title, LinearLayout container
  ) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
    this.container = container;
  }
}
