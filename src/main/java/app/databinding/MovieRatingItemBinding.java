/*
 * Binds a ranked movie item layout: the root sits at slot 0 and seven views found by id fill slots
 * 1 to 7. No data expressions are bound, so invalidateAll only marks a rebind, executeBindings
 * clears that mark, and field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;

public class MovieRatingItemBinding extends BaseStore {
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		viewIds.put(R.id.cardView, 1);
		viewIds.put(R.id.itemMovieImage, 2);
		viewIds.put(R.id.movie_premuim, 3);
		viewIds.put(R.id.moviePosition, 4);
		viewIds.put(R.id.movietitle, 5);
		viewIds.put(R.id.rating_bar, 6);
		viewIds.put(R.id.view_movie_rating, 7);
	}
	
	public long dirtyFlags = -1;
	
	public MovieRatingItemBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 8, null, viewIds));
	}
	
	private MovieRatingItemBinding(DataBindingComponent component, View root, Object[] values) {
		// Argument order follows the superclass, not slot order: slot 4 (moviePosition) is passed
		// before slot 3 (movie_premuim), and the root from slot 0 is second to last.
		super(component, root, 0, (FrameLayout) values[1]
				, (GridItemImageView) values[2]
				, (TextView) values[4],
				(TextView) values[3],
				(TextView) values[5],
				(RatingBar) values[6], (ConstraintLayout) values[0],
				(TextView) values[7]);
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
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
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Sets flag 1 and schedules a rebind. executeBindings has nothing to update and resets the
	 * flag to 0.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fileId) {
		return false;
	}
}
