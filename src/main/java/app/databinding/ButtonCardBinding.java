/*
 * Abstract base for a binding whose only kept view is actionView. Both constructors pass the
 * binding arguments straight to ViewDataBinding and store just the action view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lanbevel.ui.player.views.CloseStateImageButton;
import com.lanbevel.util.GridItemImageView;

public abstract class ButtonCardBinding extends ViewDataBinding {
	// holds either the ripple layout or the linear layout, depending on the constructor used
	public final Object actionView;

	public ButtonCardBinding(Object component, View view, int localFieldId, CloseStateImageButton closeButton,
			MaterialRippleLayout actionView) {
		super(component, view, localFieldId);
		this.actionView = actionView;
	}

	public ButtonCardBinding(Object component, View view, int localFieldId, GridItemImageView imageView,
			LinearLayout actionView) {
		super(component, view, localFieldId);
		this.actionView = actionView;
	}
}
