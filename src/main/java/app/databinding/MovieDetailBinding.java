/*
 * Binds the movie detail screen. Its 56 id'd views cover the app bar, poster, resume progress,
 * metadata text, trailer and cast lists, action icons, ad containers and a bottom sheet, and they
 * reach MainScreenBaseBinding in one long positional call. The public constructor maps the
 * inflated tree into slots; the private one casts them, tags the root and invalidates. The layout
 * declares no variables or observables, so dirtyFlags is the only binding state and
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

public class MovieDetailBinding extends MainScreenBaseBinding {

	/**
	 * Index 0 is absent because mapBindings fills it with the root. Adding a view needs a new
	 * unique index, a larger slot count in the constructor and a matching argument in the super
	 * call.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(R.id.appbar, 1);
		viewIdMap.put(R.id.toolbar, 2);
		viewIdMap.put(R.id.backbutton, 3);
		viewIdMap.put(R.id.serie_name, 4);
		viewIdMap.put(R.id.myCoordinatorLayout, 5);
		viewIdMap.put(R.id.image_movie_poster, 6);
		viewIdMap.put(R.id.item_detail_container, 7);
		viewIdMap.put(R.id.resumeProgressCheck, 8);
		viewIdMap.put(R.id.resumeLinear, 9);
		viewIdMap.put(R.id.epResumeTitle, 10);
		viewIdMap.put(R.id.timeRemaning, 11);
		viewIdMap.put(R.id.resumePlayProgress, 12);
		viewIdMap.put(R.id.resume_progress_bar, 13);
		viewIdMap.put(R.id.movie_premuim, 14);
		viewIdMap.put(R.id.text_movie_title, 15);
		viewIdMap.put(R.id.rating_bar, 16);
		viewIdMap.put(R.id.view_movie_views, 17);
		viewIdMap.put(R.id.view_movie_rating, 18);
		viewIdMap.put(R.id.textMovieRelease, 19);
		viewIdMap.put(R.id.dot_genre, 20);
		viewIdMap.put(R.id.mgenres, 21);
		viewIdMap.put(R.id.text_overview_label, 22);
		viewIdMap.put(R.id.RecycleViewTrailerLayout, 23);
		viewIdMap.put(R.id.resumePlay, 24);
		viewIdMap.put(R.id.ButtonPlayTrailer, 25);
		viewIdMap.put(R.id.nativeAdLayout, 26);
		viewIdMap.put(R.id.nativeAdLayout2, 27);
		viewIdMap.put(R.id.native_ad_icon, 28);
		viewIdMap.put(R.id.native_ad_title, 29);
		viewIdMap.put(R.id.native_ad_sponsored_label, 30);
		viewIdMap.put(R.id.ad_choices_container, 31);
		viewIdMap.put(R.id.native_ad_media, 32);
		viewIdMap.put(R.id.native_ad_social_context, 33);
		viewIdMap.put(R.id.native_ad_body, 34);
		viewIdMap.put(R.id.native_ad_call_to_action, 35);
		viewIdMap.put(R.id.fl_adplaceholder, 36);
		viewIdMap.put(R.id.favoriteIcon, 37);
		viewIdMap.put(R.id.report, 38);
		viewIdMap.put(R.id.PlayButtonIcon, 39);
		viewIdMap.put(R.id.download_movie, 40);
		viewIdMap.put(R.id.shareIcon, 41);
		viewIdMap.put(R.id.recycler_view_cast_movie_detail, 42);
		viewIdMap.put(R.id.rv_mylike, 43);
		viewIdMap.put(R.id.related_not_found, 44);
		// This id comes from a library's R class rather than the app's, so the layout's progress
		// bar must use that id for slot 45 to be filled.
		viewIdMap.put(com.facebook.R.id.progress_bar, 45);
		viewIdMap.put(R.id.maxAdView, 46);
		viewIdMap.put(R.id.ad_view_container, 47);
		viewIdMap.put(R.id.adcolony_ad_container, 48);
		viewIdMap.put(R.id.VungleBannerContainerIron, 49);
		viewIdMap.put(R.id.bannerContainerIron, 50);
		viewIdMap.put(R.id.banner_container, 51);
		viewIdMap.put(R.id.startAppBanner, 52);
		viewIdMap.put(R.id.unity_banner_view_container, 53);
		viewIdMap.put(R.id.appodealBannerView, 54);
		viewIdMap.put(R.id.bannerAppNext, 55);
		viewIdMap.put(R.id.bottom_sheet, 56);
	}
	public long dirtyFlags = -1L;

	public MovieDetailBinding(androidx.databinding.DataBindingComponent component, View view) {
		// 57 is one more than the highest index, 56. A smaller count would make mapBindings index
		// past the end of the array for the last ids.
		this(component, view, ViewDataBinding.mapBindings(component, view, 57, null,
				viewIdMap));
	}

	private MovieDetailBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		// Order is the superclass's, not the slots': slot 25 (ButtonPlayTrailer) comes first, slot
		// 0 (the root ConstraintLayout) is the fifteenth argument, and the two MediaView slots, 28
		// and 32, go to separate parameters. Any cast throws ClassCastException if the view at
		// that id has another class.
		super(component, view, 0
				, (android.widget.Button) bindings[25], (android.widget.ImageView) bindings[39], (android.widget.LinearLayout) bindings[23], (android.widget.FrameLayout) bindings[49], (android.widget.LinearLayout) bindings[31], (android.widget.FrameLayout) bindings[47], (android.widget.RelativeLayout) bindings[48], (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.appodeal.ads.BannerView) bindings[54], (android.widget.ImageView) bindings[3], (com.appnext.banners.BannerView) bindings[55], (android.widget.LinearLayout) bindings[51], (android.widget.FrameLayout) bindings[50], (android.widget.FrameLayout) bindings[56], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[20], (android.widget.ImageView) bindings[40], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[37], (android.widget.FrameLayout) bindings[36], (android.widget.ImageView) bindings[6], (androidx.core.widget.NestedScrollView) bindings[7], (android.widget.FrameLayout) bindings[46], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[14], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5], (android.widget.TextView) bindings[34], (android.widget.Button) bindings[35], (com.facebook.ads.MediaView) bindings[28], (com.facebook.ads.NativeAdLayout) bindings[26], (android.widget.LinearLayout) bindings[27], (com.facebook.ads.MediaView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[29], (android.widget.ProgressBar) bindings[45], (androidx.appcompat.widget.AppCompatRatingBar) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[42], (android.widget.LinearLayout) bindings[44], (android.widget.ImageView) bindings[38], (android.widget.LinearLayout) bindings[9], (android.widget.Button) bindings[24], (android.widget.LinearLayout) bindings[12], (android.widget.ProgressBar) bindings[13], (android.widget.ProgressBar) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[43], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[41], (com.startapp.sdk.ads.banner.Banner) bindings[52], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[11], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.RelativeLayout) bindings[53], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[17]
		);

		// lytParent is inherited, so the super constructor must already have assigned it; if it is
		// null here, this line throws NullPointerException.
		this.lytParent.setTag(null);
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
		// Returning false means no observed field can ever request a rebind.
		return false;
	}

}
