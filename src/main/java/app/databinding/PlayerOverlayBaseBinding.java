/*
 * Base binding for a player screen layout that takes the screen's views, among them three ad
 * banner views, from a subclass and keeps most of them as public final fields. It does no binding
 * work itself; subclasses supply the views and the rebinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.lanbevel.util.GridItemImageView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class PlayerOverlayBaseBinding extends ViewDataBinding {
    public final LinearLayout actionBar;
    public final BannerView appodealBanner;
    /**
     * Written fully qualified because the simple name BannerView is already imported for the field
     * above.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final LinearLayout controls;
    public final TextView descriptionText;
    public final TextView durationText;
    public final ImageView fullscreenButton;
    public final FrameLayout contentContainer;
    public final ProgressBar loader;
    public final FrameLayout overlay;
    public final FrameLayout playerContainer;
    public final ImageView logo;
    public final RelativeLayout errorLayout;
    public final TextView errorText;
    public final RecyclerView episodeList;
    public final ImageView closeButton;
    public final ConstraintLayout rootLayout;
    public final GridItemImageView posterImage;
    public final NestedScrollView scrollView;
    public final ImageView playButton;
    public final Banner startappBanner;
    public final TextView timeText;
    public final ImageView thumbnail;
    public final TextView titleText;

    /**
     * Views are stored by parameter, not in field order. Six arguments are accepted but not
     * stored: titleLabel, coordinatorLayout, titleLayout, buttonLayout, bufferingBar and
     * subtitleText. Several parameters share a type, such as five FrameLayouts and several
     * TextViews, so a subclass passing them out of order compiles but binds the wrong views.
     */
    public PlayerOverlayBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, FrameLayout adContainer, FrameLayout bannerContainer, BannerView appodealBanner, ImageView logo, com.appnext.banners.BannerView appnextBanner, LinearLayout controls, FrameLayout overlay, FrameLayout playerContainer, ConstraintLayout rootLayout, TextView titleLabel, ImageView closeButton, GridItemImageView posterImage, NestedScrollView scrollView, FrameLayout contentContainer, TextView titleText, TextView descriptionText, CoordinatorLayout coordinatorLayout, ProgressBar loader, LinearLayout actionBar, ImageView fullscreenButton, LinearLayout titleLayout, LinearLayout buttonLayout, ProgressBar bufferingBar, RecyclerView episodeList, ImageView playButton, Banner startappBanner, TextView timeText, TextView durationText, TextView subtitleText, RelativeLayout errorLayout, TextView errorText
    ) {
        // Only the component, root and field count go up to ViewDataBinding; the view references
        // are kept here.
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.appodealBanner = appodealBanner;
        this.logo = logo;
        this.appnextBanner = appnextBanner;
        this.controls = controls;
        this.overlay = overlay;
        this.playerContainer = playerContainer;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.posterImage = posterImage;
        this.scrollView = scrollView;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.loader = loader;
        this.actionBar = actionBar;
        this.fullscreenButton = fullscreenButton;
        this.episodeList = episodeList;
        this.playButton = playButton;
        this.startappBanner = startappBanner;
        this.timeText = timeText;
        this.durationText = durationText;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
    }
}
