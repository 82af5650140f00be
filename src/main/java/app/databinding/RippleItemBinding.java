/*
 * Abstract binding with two constructors for two item layouts: one has an image button and two
 * texts, the other a grid image, a ripple layout and a text. Both forward only the root view and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lanbevel.util.GridItemImageView;

public abstract class RippleItemBinding extends ViewDataBinding {
    public RippleItemBinding(Object obj, View view, int i, ImageButton imageButton, TextView textView, TextView textView2) {
        super(obj, view, i);
    }

    public RippleItemBinding(Object obj, View view, int i, GridItemImageView gridItemImageView, MaterialRippleLayout materialRippleLayout, TextView textView) {
        super(obj, view, i);
    }
}
