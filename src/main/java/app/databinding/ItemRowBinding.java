/*
 * Abstract binding for a list row that keeps the row layout, its image and two text views as final
 * fields, passing the binding arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAG = 0;
	public final RelativeLayout rowLayout;
	public final ImageView imageView;
	public final TextView titleText;
	public final TextView subtitleText;

	/**
	 * The layout and extraText arguments are accepted but not kept in any field.
	 */
	public ItemRowBinding(Object component, View view, int localFieldId, RelativeLayout rowLayout, ImageView imageView,
			TextView titleText, TextView subtitleText, LinearLayout layout, TextView extraText) {
		super(component, view, localFieldId);
		this.rowLayout = rowLayout;
		this.imageView = imageView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
