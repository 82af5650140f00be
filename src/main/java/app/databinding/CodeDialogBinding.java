/*
 * Binds a card dialog whose two id'd views, bt_close and bt_getcode, are cast and handed to
 * ButtonBaseBinding, while the root CardView is used only to clear its tag. Construction ends by
 * tagging the view with this binding and invalidating. Since no variables exist, executeBindings
 * only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

public class CodeDialogBinding extends ButtonBaseBinding {

	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.bt_close, 1);
		viewIdMap.put(R.id.bt_getcode, 2);
	}
	public long dirtyFlags = -1L;

	public CodeDialogBinding(androidx.databinding.DataBindingComponent component, View view) {
		// 3 slots: the root at index 0, plus bt_close at 1 and bt_getcode at 2.
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, null,
				viewIdMap));
	}

	private CodeDialogBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0
				, (com.lanbevel.ui.player.views.CloseStateImageButton) bindings[1], (com.balysv.materialripple.MaterialRippleLayout) bindings[2]);

		((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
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
		// No observables are registered, so a field change never triggers a rebind here.
		return false;
	}

}
