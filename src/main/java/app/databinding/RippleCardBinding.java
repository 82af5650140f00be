/*
 * Abstract binding that keeps the image view and ripple layout it is given as final fields; the
 * card argument is passed in but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RippleCardBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAG = 0;
	public final android.widget.ImageView imageView;
	public final com.balysv.materialripple.MaterialRippleLayout rippleLayout;
	public RippleCardBinding(Object component, View view, int localFieldId
			, androidx.cardview.widget.CardView card, android.widget.ImageView image, com.balysv.materialripple.MaterialRippleLayout ripple) {
		super(component, view, localFieldId);
		this.imageView = image;
		this.rippleLayout = ripple;
	}
}
