/*
 * Declares an abstract data-binding base that exposes one ad-heavy screen layout as typed, final
 * view references. A subclass finds the views in the inflated layout and hands them to the single
 * constructor. The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then copies the view arguments into public fields. Callers then reach views
 * directly through these fields, among them banners from the Appodeal, Appnext and StartApp SDKs,
 * a Facebook ads native container, several lists, a spinner and progress indicators.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Holds no binding logic of its own; executeBindings and the other abstract ViewDataBinding
 * methods are left to a concrete subclass.
 */
public abstract class AbstractAdsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Appodeal's BannerView, imported by its simple name; the Appnext banner below shares that
   * simple name, so it is written fully qualified.
   */
  @NonNull
  public final BannerView appodealBanner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final com.appnext.banners.BannerView appnextBanner;

  @NonNull
  public final LinearLayout contentLinear;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView ratingText;

  /**
   * Facebook ads container that a native ad view is placed inside; this class only keeps the
   * reference and loads no ad itself.
   */
  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * A SmartMaterialSpinner from the smartmaterialspinner library, not a platform Spinner, so that
   * library's API applies when attaching adapters or listeners.
   */
  @NonNull
  public final SmartMaterialSpinner sortSpinner;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView primaryRecycler;

  @NonNull
  public final RecyclerView secondaryRecycler;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar pageProgress;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Banner type from com.startapp.sdk, a separate SDK from the two BannerView fields above.
   */
  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView durationText;

  public AbstractAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, LinearLayout unusedId, FrameLayout topFrame, LinearLayout topLinear,
      FrameLayout bottomFrame, AppBarLayout appBarLayout, BannerView appodealBanner,
      ImageView imageView, com.appnext.banners.BannerView appnextBanner, LinearLayout contentLinear,
      FrameLayout centerFrame, ConstraintLayout constraintRoot, TextView unusedId0,
      ImageView posterImage, FrameLayout overlayFrame, ImageView iconImage,
      LinearLayout actionsLayout, FrameLayout adFrame, TextView titleText, TextView subtitleText,
      TextView ratingText, TextView unusedId1, Button unusedId2, MediaView unusedId3,
      NativeAdLayout nativeAdLayout, LinearLayout listLayout, MediaView unusedId4,
      TextView unusedId5, TextView unusedId6, TextView unusedId7, SmartMaterialSpinner sortSpinner,
      ProgressBar loadingBar, AppCompatRatingBar ratingBar, RecyclerView primaryRecycler,
      RecyclerView secondaryRecycler, LinearLayout headerLayout, ImageView backdropImage,
      LinearLayout emptyLayout, TextView emptyText, ProgressBar pageProgress,
      RecyclerView gridRecycler, NestedScrollView scrollContainer, CoordinatorLayout unusedId8,
      TextView headerText, TextView footerText, TextView errorText, ImageView closeImage,
      Banner startAppBanner, TextView noticeText, Toolbar toolbar, LinearLayout bottomSheet,
      RelativeLayout overlayLayout, TextView statusText, TextView durationText) {
    // Must run first: ViewDataBinding records the root and sizes its table of observable listeners
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is a plain copy of its argument; because the fields are final, a binding cannot
    // be re-pointed at other views after construction.
    this.primaryButton = primaryButton;
    this.topFrame = topFrame;
    this.topLinear = topLinear;
    this.bottomFrame = bottomFrame;
    this.appBarLayout = appBarLayout;
    this.appodealBanner = appodealBanner;
    this.imageView = imageView;
    this.appnextBanner = appnextBanner;
    this.contentLinear = contentLinear;
    this.centerFrame = centerFrame;
    this.constraintRoot = constraintRoot;
    this.posterImage = posterImage;
    this.overlayFrame = overlayFrame;
    this.iconImage = iconImage;
    this.actionsLayout = actionsLayout;
    this.adFrame = adFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingText = ratingText;
    this.nativeAdLayout = nativeAdLayout;
    this.listLayout = listLayout;
    this.sortSpinner = sortSpinner;
    this.loadingBar = loadingBar;
    this.ratingBar = ratingBar;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.headerLayout = headerLayout;
    this.backdropImage = backdropImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.pageProgress = pageProgress;
    this.gridRecycler = gridRecycler;
    this.scrollContainer = scrollContainer;
    this.headerText = headerText;
    this.footerText = footerText;
    this.errorText = errorText;
    this.closeImage = closeImage;
    this.startAppBanner = startAppBanner;
    this.noticeText = noticeText;
    this.toolbar = toolbar;
    this.bottomSheet = bottomSheet;
    this.overlayLayout = overlayLayout;
    this.statusText = statusText;
    this.durationText = durationText;
  }
}
