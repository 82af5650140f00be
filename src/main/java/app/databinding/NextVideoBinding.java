/*
 * Binds a next-video card made of 15 id'd views under a FrameLayout root: cover image, progress
 * bar, title, rating, release date, overview, a close button, play controls and remaining time.
 * The public constructor maps the tree into 16 slots. The private one casts each slot into
 * NextVideoBindingBase's parameter order, clears the root tag, attaches this binding to the view
 * and invalidates. No variables are declared, so a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

public class NextVideoBinding extends NextVideoBindingBase {

	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.next_cover_media, 1);
		// A library R class id, so the layout's progress bar must carry that id for slot 2 to be
		// filled.
		viewIdMap.put(com.facebook.R.id.progress_bar, 2);
		viewIdMap.put(R.id.left_info, 3);
		viewIdMap.put(R.id.text_view_video_next_name, 4);
		viewIdMap.put(R.id.rating_bar, 5);
		viewIdMap.put(R.id.view_movie_rating, 6);
		viewIdMap.put(R.id.textViewVideoRelease, 7);
		viewIdMap.put(R.id.text_view_video_next_release_date, 8);
		viewIdMap.put(R.id.text_overview_label, 9);
		viewIdMap.put(R.id.close_media_ended, 10);
		viewIdMap.put(R.id.nextPlayLayout, 11);
		viewIdMap.put(R.id.text_view_video_time_remaining, 12);
		viewIdMap.put(R.id.cardView, 13);
		viewIdMap.put(R.id.image_view_movie_next, 14);
		viewIdMap.put(R.id.miniPlay, 15);
	}
	public long dirtyFlags = -1L;

	public NextVideoBinding(androidx.databinding.DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 16, null,
				viewIdMap));
	}

	private NextVideoBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		// Follows the superclass order: slot 13 (cardView) first, slot 10 (close_media_ended)
		// second, and the root, slot 0, third.
		super(component, view, 0
				, (android.widget.FrameLayout) bindings[13], (android.widget.ImageView) bindings[10], (android.widget.FrameLayout) bindings[0], (android.widget.ImageView) bindings[14], (android.widget.LinearLayout) bindings[3], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[1], (android.widget.FrameLayout) bindings[11], (android.widget.ProgressBar) bindings[2], (android.widget.RatingBar) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[6]
		);

		// root is inherited, so the super call must have set it, or this line throws
		// NullPointerException.
		this.root.setTag(null);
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
