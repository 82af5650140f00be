/*
 * Binds an episode row. mapBindings locates nine id'd views, which are cast to the types
 * CardItemBaseBinding's constructor expects, and the root FrameLayout is kept here as container.
 * The constructor ends by tagging the root and invalidating, so one rebind is scheduled. With no
 * variables or observables, executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

public class EpisodeItemBinding extends CardItemBaseBinding {

	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.epLayout, 1);
		viewIdMap.put(R.id.epcover, 2);
		viewIdMap.put(R.id.resume_progress_bar, 3);
		viewIdMap.put(R.id.mPlay, 4);
		viewIdMap.put(R.id.PlayButtonIcon, 5);
		viewIdMap.put(R.id.timeRemaning, 6);
		viewIdMap.put(R.id.epnumber, 7);
		viewIdMap.put(R.id.eptitle, 8);
		viewIdMap.put(R.id.epoverview, 9);
	}
	public final android.widget.FrameLayout container;
	public long dirtyFlags = -1L;

	public EpisodeItemBinding(androidx.databinding.DataBindingComponent component, View view) {
		// 10 slots: the root at index 0 plus indices 1 to 9 from viewIdMap.
		this(component, view, ViewDataBinding.mapBindings(component, view, 10, null,
				viewIdMap));
	}

	private EpisodeItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order; for example, the first
		// argument is slot 5 (PlayButtonIcon) and the second is slot 1 (epLayout). If the layout
		// holds a view of another class at one of these ids, its cast throws ClassCastException.
		super(component, view, 0
				, (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[4], (android.widget.ProgressBar) bindings[3], (android.widget.TextView) bindings[6]);

		this.container = (android.widget.FrameLayout) bindings[0];

		// Clears the root's view tag once mapBindings has read it.
		this.container.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}

}
