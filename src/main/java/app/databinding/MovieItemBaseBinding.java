/*
 * Abstract base for movie card bindings that keeps only two of the views it receives: the outer
 * FrameLayout card and the ConstraintLayout content area. Three constructors accept different view
 * sets, and the static types of a call's arguments pick one. Each constructor stores the same two
 * fields and passes the binding arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.util.GridItemImageView;

public abstract class MovieItemBaseBinding extends ViewDataBinding {
	public final android.widget.FrameLayout cardView;
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

	public MovieItemBaseBinding(Object component, View view, int localFieldId
			, android.widget.FrameLayout cardView, android.widget.ImageButton actionButton, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView imageView, android.widget.TextView titleText,android.widget.TextView subtitleText, android.widget.ImageButton menuButton, android.widget.ProgressBar progressBar, android.widget.TextView timeText ) {
		super(component, view, localFieldId);
		this.cardView = cardView;
		this.contentLayout = contentLayout;
	}

	/**
	 * MovieItemBinding reaches this overload: its second argument is a LinearLayout, which the
	 * first constructor's ImageButton parameter cannot take, and its image is typed ImageView.
	 */
	public MovieItemBaseBinding(Object component, View view, int localFieldId, FrameLayout cardView,
			LinearLayout newEpisodesLayout, ImageView movieImage, TextView genresText, TextView premiumText,
			TextView titleText, RatingBar ratingBar, ConstraintLayout contentLayout, TextView ratingText) {
		super(component, view, localFieldId);
		this.cardView = cardView;
		this.contentLayout = contentLayout;
	}

	/**
	 * Differs from the overload above only in the image parameter's type, so a caller whose image
	 * reference is typed GridItemImageView selects this one.
	 */
	public MovieItemBaseBinding(Object component, View view, int localFieldId, FrameLayout cardView,
			LinearLayout newEpisodesLayout, GridItemImageView movieImage, TextView genresText, TextView premiumText,
			TextView titleText, RatingBar ratingBar, ConstraintLayout contentLayout, TextView ratingText) {
		super(component, view, localFieldId);
		this.cardView = cardView;
		this.contentLayout = contentLayout;
	}
}
