/*
 * Binds a layout holding one WebView under a LinearLayout root. mapBindings fills two slots; the
 * WebView goes to WebViewBaseBinding and the root is used only to clear its tag. With no
 * variables, executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

public class WebViewBinding extends WebViewBaseBinding {

	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.webView, 1);
	}
	public long dirtyFlags = -1L;

	public WebViewBinding(androidx.databinding.DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 2, null,
				viewIdMap));
	}

	private WebViewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0
				, (android.webkit.WebView) bindings[1]
		);

		((android.widget.LinearLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Runs last so the binding is fully built before a rebind is scheduled. It sets dirtyFlags
		// to 1, and hasPendingBindings then stays true until executeBindings runs.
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
