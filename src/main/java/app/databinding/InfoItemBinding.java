/*
 * Abstract binding base for an info item layout whose constructor only forwards the binding
 * component, root view and local field count to ViewDataBinding; it also defines DEFAULT_VALUE as
 * 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoIcon, RelativeLayout infoItem, ImageView itemIcon, TextView itemTitle,
      LinearLayout itemText, TextView itemTextData, TextView itemMoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
