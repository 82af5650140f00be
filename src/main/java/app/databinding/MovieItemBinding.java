/*
 * Binds a movie grid card. The root ConstraintLayout and eight id'd views are mapped from the
 * inflated tree and passed to the ImageView overload of the MovieItemBaseBinding constructor,
 * which keeps the card and content views. After tagging the root with this binding it marks itself
 * dirty; executeBindings only clears the flag because no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

public class MovieItemBinding extends MovieItemBaseBinding {

	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.cardView, 1);
		viewIdMap.put(R.id.itemMovieImage, 2);
		viewIdMap.put(R.id.movie_premuim, 3);
		viewIdMap.put(R.id.mgenres, 4);
		viewIdMap.put(R.id.hasNewEpisodes, 5);
		viewIdMap.put(R.id.movietitle, 6);
		viewIdMap.put(R.id.rating_bar, 7);
		viewIdMap.put(R.id.view_movie_rating, 8);
	}
	public long dirtyFlags = -1L;

	public MovieItemBinding(androidx.databinding.DataBindingComponent component, View view) {
		// 9 slots: the root at index 0 and indices 1 to 8.
		this(component, view, ViewDataBinding.mapBindings(component, view, 9, null,
				viewIdMap));
	}

	private MovieItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		// Trace: slot 1 (cardView) becomes cardView, and slot 0, the root, is the eighth argument,
		// so contentLayout holds the root view whose tag is cleared below.
		super(component, view, 0
				, (android.widget.FrameLayout) bindings[1], (android.widget.LinearLayout) bindings[5], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.RatingBar) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[8]);

		this.contentLayout.setTag(null);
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
