/*
 * Abstract binding for a screen with two SmartMaterialSpinner controls, a RecyclerView and several
 * layout and text views, all stored as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SpinnerListBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final RelativeLayout sortLayout;
	public final RelativeLayout filterLayout;
	public final LinearLayout headerLayout;
	public final TextView firstText;
	public final SmartMaterialSpinner firstSpinner;
	public final SmartMaterialSpinner secondSpinner;
	public final RecyclerView listView;
	public final TextView emptyText;
	public final TextView countText;

	/**
	 * Fields are filled by position, not by matching names: header fills sortLayout, searchLayout
	 * fills headerLayout, secondText fills emptyText and thirdText fills countText. A subclass
	 * must therefore pass views in exactly this order.
	 */
	public SpinnerListBinding(Object component, View view, int localFieldId, ConstraintLayout constraintLayout,
			RelativeLayout header, RelativeLayout filterLayout, LinearLayout searchLayout, TextView firstText,
			SmartMaterialSpinner firstSpinner, SmartMaterialSpinner secondSpinner, RecyclerView recyclerView,
			TextView secondText, TextView thirdText) {
		super(component, view, localFieldId);
		this.rootLayout = constraintLayout;
		this.sortLayout = header;
		this.filterLayout = filterLayout;
		this.headerLayout = searchLayout;
		this.firstText = firstText;
		this.firstSpinner = firstSpinner;
		this.secondSpinner = secondSpinner;
		this.listView = recyclerView;
		this.emptyText = secondText;
		this.countText = thirdText;
	}
}
