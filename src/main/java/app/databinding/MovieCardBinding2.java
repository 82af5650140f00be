/*
 * Binds a movie card layout that has no bound expressions. The constructor gathers six views
 * through the id table and hands them to the superclass, and the flag methods only track whether
 * invalidateAll asked for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanbevel.R;

public class MovieCardBinding2 extends BaseMovieCardBinding {
	/**
	 * Slot 0 is reserved for the root constraint layout, so the five ids fill slots 1 to 5 and
	 * mapBindings is asked for 6 slots.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		viewIds.put(R.id.cardView, 1);
		viewIds.put(R.id.itemMovieImage, 2);
		viewIds.put(R.id.mgenres, 3);
		viewIds.put(R.id.movietitle, 4);
		viewIds.put(R.id.releaseShowCard, 5);
	}
	
	public long dirtyFlags = -1;
	
	public MovieCardBinding2(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 6, null, viewIds));
	}
	
	private MovieCardBinding2(DataBindingComponent component, View root, Object[] values) {
		// The 0 passed on means there are no observable local fields, and the root from slot 0
		// comes last in the argument list.
		super(component, root, 0, (FrameLayout) values[1]
				, (ImageView) values[2],
				(TextView) values[3],
				(TextView) values[4],
				(TextView) values[5], (ConstraintLayout) values[0]);
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}
	
	/**
	 * Nothing is bound from data, so a rebind only clears the flag that invalidateAll set.
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}
	
	/**
	 * With no observable fields registered, a change never requests a rebind.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fileId) {
		return false;
	}
}
