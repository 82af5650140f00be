/*
 * Connects a video player screen's layout to its views and keeps three text views in step with
 * observable sources. The public constructor has mapBindings collect 85 views into an array using
 * the id table, then passes them to the superclass in its parameter order. One long of dirty bits
 * is shared by every method: change callbacks and invalidateAll set bits, hasPendingBindings reads
 * them, and executeBindings takes and clears them under the object's lock before updating only the
 * affected registrations and texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.TextViewAdapters;

import com.lanbevel.R;
import com.lanbevel.ui.player.views.EasyPlexPlayerView;
import com.lanbevel.util.GridItemImageView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import databinding.ActivityEasyplexPlayerBinding;

public class MediaPlayerBinding extends ActivityEasyplexPlayerBinding {
	/**
	 * Maps each layout view id to its slot in the array from mapBindings. Slots 0 to 3 are absent:
	 * slot 0 is the root frame, and slots 1 to 3 are the three bound text views, which mapBindings
	 * places without an id entry.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		viewIds.put(R.id.coordinator, 4);
		viewIds.put(R.id.tubitv_player, 5);
		viewIds.put(R.id.mediaGenres, 6);
		viewIds.put(R.id.mGenreStart, 7);
		viewIds.put(R.id.view_media_is_premuim, 8);
		viewIds.put(R.id.back_is_premuim, 9);
		viewIds.put(R.id.close_premuim, 10);
		viewIds.put(R.id.wifi_warning, 11);
		viewIds.put(R.id.wifi_bt_close, 12);
		viewIds.put(R.id.view_media_error, 13);
		viewIds.put(R.id.media_error_cover, 14);
		viewIds.put(R.id.close_error_media, 15);
		viewIds.put(R.id.media_error_reload, 16);
		viewIds.put(R.id.info_trailer, 17);
		viewIds.put(R.id.view_media_error_play_embed, 18);
		viewIds.put(R.id.view_start_watching, 19);
		viewIds.put(R.id.view_status, 20);
		viewIds.put(R.id.movie_image, 21);
		viewIds.put(R.id.movietitle, 22);
		viewIds.put(R.id.restartApp, 23);
		viewIds.put(R.id.close_status, 24);
		viewIds.put(R.id.frame_substitles, 25);
		viewIds.put(R.id.close_substitle, 26);
		viewIds.put(R.id.substitle_scroll, 27);
		viewIds.put(R.id.rv_substitles, 28);
		viewIds.put(R.id.frame_qualities, 29);
		viewIds.put(R.id.close_qualities, 30);
		viewIds.put(R.id.qualities_scroll, 31);
		viewIds.put(R.id.rv_qualites, 32);
		viewIds.put(R.id.frame_layout_movies_list, 33);
		viewIds.put(R.id.close_movies_list, 34);
		viewIds.put(R.id.movie_list_btn, 35);
		viewIds.put(R.id.view_text_movie_list_genre_name, 36);
		viewIds.put(R.id.movies_list_spinner, 37);
		viewIds.put(R.id.rv_featured, 38);
		viewIds.put(R.id.noResults, 39);
		viewIds.put(R.id.view_text_genre_name_selected, 40);
		viewIds.put(R.id.frame_layout_series_list, 41);
		viewIds.put(R.id.close_series_list, 42);
		viewIds.put(R.id.serie_list_btn, 43);
		viewIds.put(R.id.view_text_serie_list_genre_name, 44);
		viewIds.put(R.id.series_list_spinner, 45);
		viewIds.put(R.id.rv_series_featured, 46);
		viewIds.put(R.id.noResultsSeries, 47);
		viewIds.put(R.id.view_text_serie_genre_name_selected, 48);
		viewIds.put(R.id.frame_layout_seasons, 49);
		viewIds.put(R.id.filter_btn, 50);
		viewIds.put(R.id.current_selected_seasons, 51);
		// This entry and the progress bar entry below take their ids from other packages' R
		// classes, so those ids must match views in this layout.
		viewIds.put(com.appnext.R.id.scrollView, 52);
		viewIds.put(R.id.close_episode, 53);
		viewIds.put(R.id.planets_spinner, 54);
		viewIds.put(R.id.recycler_view_episodes, 55);
		viewIds.put(R.id.frameLayoutStreaming, 56);
		viewIds.put(R.id.closeStreaming, 57);
		viewIds.put(R.id.genreStreamRelative, 58);
		viewIds.put(R.id.currentStreamingGenre, 59);
		viewIds.put(R.id.spinnerMediaStreaming, 60);
		viewIds.put(R.id.recyclerViewStreaming, 61);
		viewIds.put(R.id.framlayout_media_ended, 62);
		viewIds.put(R.id.next_cover_media, 63);
		viewIds.put(com.facebook.R.id.progress_bar, 64);
		viewIds.put(R.id.left_info, 65);
		viewIds.put(R.id.text_view_video_next_name, 66);
		viewIds.put(R.id.rating_bar, 67);
		viewIds.put(R.id.view_movie_rating, 68);
		viewIds.put(R.id.textViewVideoRelease, 69);
		viewIds.put(R.id.text_view_video_next_release_date, 70);
		viewIds.put(R.id.text_overview_label, 71);
		viewIds.put(R.id.close_media_ended, 72);
		viewIds.put(R.id.nextPlayLayout, 73);
		viewIds.put(R.id.image_view_movie_next, 74);
		viewIds.put(R.id.vpaid_webview, 75);
		viewIds.put(R.id.webview_player, 76);
		viewIds.put(R.id.cuepoint_indictor, 77);
		viewIds.put(R.id.frame_layout_ads_remaining, 78);
		viewIds.put(R.id.bottom_sheet, 79);
		viewIds.put(R.id.tubi_tv_controller_guideline_left, 80);
		viewIds.put(R.id.tubi_tv_controller_guideline_right, 81);
		viewIds.put(R.id.tubi_tv_controller_guideline_bottom, 82);
		viewIds.put(R.id.tubi_tv_controller_guideline_seek_left, 83);
		viewIds.put(R.id.tubi_tv_controller_guideline_seek_right, 84);
	}
	
	/**
	 * The root view at slot 0 is stored here because the superclass constructor does not receive
	 * it.
	 */
	public final FrameLayout rootFrame;
	/**
	 * Bits 1, 2 and 4 mark changes in the leading, trailing and middle observables, and 16 marks a
	 * full refresh. The value -1 sets every bit until invalidateAll replaces it with 16.
	 */
	public long dirtyFlags = -1;
	
	/**
	 * 85 is the slot count, one more than 84, the highest index in the id table.
	 */
	public MediaPlayerBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 85, null, viewIds));
	}
	
	/**
	 * The 3 passed on is the number of observable local fields that onFieldChange handles.
	 * Arguments follow the superclass parameter order, not slot order; for example, the bottom
	 * guideline at slot 82 is passed before the left one at 80.
	 */
	private MediaPlayerBinding(DataBindingComponent component, View root, Object[] values) {
		super(component, root, 3, (Button) values[9], (FrameLayout) values[79], (ImageView) values[53]
				, (ImageView) values[15], (ImageView) values[72]
				, (ImageView) values[34], (ImageView) values[10], (ImageView) values[30]
				, (ImageView) values[42], (ImageView) values[24]
				, (ImageView) values[57]
				, (ImageView) values[26], (CoordinatorLayout) values[4]
				, (TextView) values[77], (TextView) values[51], (TextView) values[59]
				, (RelativeLayout) values[50], (FrameLayout) values[62] /* the next-episode panel is the up-next layout */, (FrameLayout) values[33]
				, (FrameLayout) values[49], (FrameLayout) values[41], (FrameLayout) values[56]
				, (FrameLayout) values[29], (FrameLayout) values[25], (FrameLayout) values[62]
				, (RelativeLayout) values[58], (GridItemImageView) values[74]
				, (ImageView) values[17], (LinearLayout) values[65], (TextView) values[7]
				, (ImageView) values[14], (ImageView) values[16], (LinearLayout) values[6]
				, (ImageView) values[21], (RelativeLayout) values[35], (SmartMaterialSpinner) values[37]
				, (TextView) values[22]
				, (ImageView) values[63], (FrameLayout) values[73], (LinearLayout) values[39]
				, (LinearLayout) values[47]
				, (SmartMaterialSpinner) values[54]
				, (ProgressBar) values[64]
				, (NestedScrollView) values[31]
				, (AppCompatRatingBar) values[67]
				, (RecyclerView) values[55]
				, (RecyclerView) values[61]
				, (Button) values[23],
				(RecyclerView) values[38],
				(RecyclerView) values[32], (RecyclerView) values[46]
				, (RecyclerView) values[28],
				(NestedScrollView) values[52],
				(RelativeLayout) values[43], (SmartMaterialSpinner) values[45]
				, (SmartMaterialSpinner) values[60]
				, (NestedScrollView) values[27],
				(TextView) values[71], (TextView) values[66],
				(TextView) values[70], (TextView) values[69],
				(TextView) values[2],
				(Guideline) values[82], (Guideline) values[80],
				(Guideline) values[81], (Guideline) values[83],
				(Guideline) values[84], (EasyPlexPlayerView) values[5]
				, (FrameLayout) values[13]
				, (Button) values[18], (FrameLayout) values[8]
				, (TextView) values[68],
				(TextView) values[1], (TextView) values[3],
				(Button) values[19], (FrameLayout) values[20]
				, (TextView) values[40], (TextView) values[36]
				, (TextView) values[48], (TextView) values[44]
				, (WebView) values[75],
				(WebView) values[76],
				(GridItemImageView) values[12],
				(CardView) values[11]);
		this.rootFrame = (FrameLayout) values[0];
		// These views are already in the array, so their layout tags are cleared.
		this.rootFrame.setTag(null);
		this.middleBoundText.setTag(null);
		this.leadingBoundText.setTag(null);
		this.trailingBoundText.setTag(null);
		// Stores the binding on the root view under the dataBinding id so it can be looked up from
		// the view later.
		root.setTag(R.id.dataBinding, this);
		// Sets the refresh bit and schedules a rebind, so the first executeBindings updates all
		// three texts.
		this.invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		// The flags are read and reset together under the lock. A change that arrives during
		// binding sets fresh bits and is handled in the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Each mask combines one observable's bit with 8 and 16: 25 is 16+8+1, 26 is 16+8+2 and 28
		// is 16+8+4. After invalidateAll (flags 16) every branch runs; when only the leading
		// observable changes (flags 1), only the two 25 branches run.
		if ((dirtyFlags & 31) != 0) {
			if ((dirtyFlags & 25) != 0) {
				// Registering null for local field 0 ends observation of whatever that field
				// watched before.
				this.updateRegistration(0, null);
			}
			if ((dirtyFlags & 26) != 0) {
				this.updateRegistration(1, null);
			}
			if ((dirtyFlags & 28) != 0) {
				this.updateRegistration(2, null);
			}
		}
		// Each text view is updated only when its own bit or a refresh bit is set, matching the
		// registration masks above.
		if ((dirtyFlags & 28) != 0) {
			TextViewAdapters.setText(this.middleBoundText, null);
		}
		if ((dirtyFlags & 25) != 0) {
			TextViewAdapters.setText(this.leadingBoundText, null);
		}
		if ((dirtyFlags & 26) != 0) {
			TextViewAdapters.setText(this.trailingBoundText, null);
		}
	}
	
	/**
	 * Any set bit, including the initial -1, counts as pending.
	 */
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
	 * This assigns rather than ORs, so earlier change bits are replaced by 16, which already
	 * covers all three texts.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 16;
		}
		this.requestRebind();
	}
	
	/**
	 * Routes a change by local field id: 0 leading, 1 trailing, 2 middle. Any other id returns
	 * false and marks nothing.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		switch (localFieldId) {
			case 0:
				return this.onLeadingTextChanged((ObservableField) obj, fieldId);
			case 1:
				return this.onTrailingTextChanged((ObservableField) obj, fieldId);
			case 2:
				return this.onMiddleTextChanged((ObservableField) obj, fieldId);
		}
		return false;
	}
	
	/**
	 * Only fieldId 0, a change to the whole object, sets the bit. Returning true tells
	 * ViewDataBinding a rebind is needed.
	 */
	private boolean onLeadingTextChanged(ObservableField observer, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}
	
	private boolean onTrailingTextChanged(ObservableField observer, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}
	
	private boolean onMiddleTextChanged(ObservableField observer, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		return true;
	}
}
