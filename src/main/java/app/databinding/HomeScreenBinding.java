/*
 * Declares the home screen binding, with one final field per view that callers use. The fields
 * cover the hero image and title block, a category spinner, several recycler lists, an inline
 * video area with its toolbar and time labels, and containers for banner and native ads from
 * several ad libraries. The constructor receives every view positionally and assigns the fields,
 * passing the binding component, root and local field count unchanged to ViewDataBinding. Nothing
 * here reads or changes the views, and the class is abstract, so a subclass must supply the views
 * in the declared order.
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

public abstract class HomeScreenBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout adContainer;

  public final LinearLayout animatedLayout;

  public final FrameLayout bannerContainer;

  public final AppBarLayout appBarLayout;

  public final BannerView appodealBannerView;

  public final ImageView backgroundImage;

  /**
   * This field is typed with the fully qualified com.appnext.banners.BannerView because the simple
   * name BannerView is already imported for the Appodeal banner above.
   */
  public final com.appnext.banners.BannerView banners;

  public final LinearLayout categoryLayout;

  public final FrameLayout container;

  public final ConstraintLayout homeActivity;

  public final ImageView homeLogo;

  public final FrameLayout nativeAdContainer;

  public final ImageView homeMovieImage;

  public final LinearLayout homeRightView;

  public final FrameLayout smallNativeImageContainer;

  public final TextView homeTitle;

  public final TextView horizontalTextView;

  public final TextView textYearRelased;

  /**
   * Audience Network layout for a native ad; the comment on adChoicesContainer below places that
   * container inside it.
   */
  public final NativeAdLayout nativeAdLayout;

  public final LinearLayout nativeAdView;

  public final SmartMaterialSpinner categorySpinner;

  public final ProgressBar pbHome;

  public final AppCompatRatingBar ratingBar;

  /**
   * recymovies, recyclerHome and recyclerViewPlans are all RecyclerView, so their positions in the
   * constructor call are the only thing that tells them apart.
   */
  public final RecyclerView recymovies;

  public final RecyclerView recyclerHome;

  public final LinearLayout videoFrame;

  /**
   * Typed as ImageView, unlike pbHome and videoprogressBar, which are ProgressBar.
   */
  public final ImageView videoLoadingProgress;

  public final LinearLayout videoParent;

  public final TextView videoTime;

  public final ProgressBar videoprogressBar;

  public final RecyclerView recyclerViewPlans;

  public final NestedScrollView scrollView;

  /**
   * The three tubiTvController labels are all TextViews, so the argument order alone decides which
   * label each field holds.
   */
  public final TextView tubiTvControllerCurrentTime;

  public final TextView tubiTvControllerEndTime;

  public final TextView tubiTvControllerMovieDate;

  public final ImageView upcomingCrossBtnImage;

  /**
   * Banner type from com.startapp.sdk, a separate type from both BannerView fields.
   */
  public final Banner upperBanner;

  public final TextView upperString;

  public final Toolbar videoToolbar;

  public final LinearLayout videoToolbarLayout;

  public final RelativeLayout videoWraper;

  public final TextView watchNext;

  public final TextView infoText;

  /**
   * Parameters are positional and many share a type (TextView, LinearLayout, FrameLayout,
   * ImageView), so a caller that shifts one argument still compiles but binds the wrong view to a
   * field. For example, swapping homeTitle and horizontalTextView swaps those two fields. The
   * assignments copy references with no null checks, so a null argument leaves its field null.
   */
  public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout linearLayout, FrameLayout adContainer,
      LinearLayout animatedLayout, FrameLayout bannerContainer, AppBarLayout appBarLayout,
      BannerView appodealBannerView, ImageView backgroundImage, com.appnext.banners.BannerView banners,
      LinearLayout categoryLayout, FrameLayout container, ConstraintLayout homeActivity,
      TextView descriptionView, ImageView homeLogo, FrameLayout nativeAdContainer,
      ImageView homeMovieImage, LinearLayout homeRightView, FrameLayout smallNativeImageContainer,
      TextView homeTitle, TextView horizontalTextView, TextView textYearRelased,
      TextView textYearRelased2, Button btnWatchNow, MediaView mediaView, NativeAdLayout nativeAdLayout,
      LinearLayout nativeAdView, MediaView nativeAdvancedView, TextView nativeAppinstall,
      TextView nativeBody, TextView nativeTitle, SmartMaterialSpinner categorySpinner,
      ProgressBar pbHome, AppCompatRatingBar ratingBar, RecyclerView recymovies,
      RecyclerView recyclerHome, LinearLayout videoFrame, ImageView videoLoadingProgress,
      LinearLayout videoParent, TextView videoTime, ProgressBar videoprogressBar,
      RecyclerView recyclerViewPlans, NestedScrollView scrollView, CoordinatorLayout coordinatorLayout,
      TextView tubiTvControllerCurrentTime, TextView tubiTvControllerEndTime,
      TextView tubiTvControllerMovieDate, ImageView upcomingCrossBtnImage, Banner upperBanner,
      TextView upperString, Toolbar videoToolbar, LinearLayout videoToolbarLayout,
      RelativeLayout videoWraper, TextView watchNext, TextView infoText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks,
    // and it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.adContainer = adContainer;
    this.animatedLayout = animatedLayout;
    this.bannerContainer = bannerContainer;
    this.appBarLayout = appBarLayout;
    this.appodealBannerView = appodealBannerView;
    this.backgroundImage = backgroundImage;
    this.banners = banners;
    this.categoryLayout = categoryLayout;
    this.container = container;
    this.homeActivity = homeActivity;
    this.homeLogo = homeLogo;
    this.nativeAdContainer = nativeAdContainer;
    this.homeMovieImage = homeMovieImage;
    this.homeRightView = homeRightView;
    this.smallNativeImageContainer = smallNativeImageContainer;
    this.homeTitle = homeTitle;
    this.horizontalTextView = horizontalTextView;
    this.textYearRelased = textYearRelased;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdView = nativeAdView;
    this.categorySpinner = categorySpinner;
    this.pbHome = pbHome;
    this.ratingBar = ratingBar;
    this.recymovies = recymovies;
    this.recyclerHome = recyclerHome;
    this.videoFrame = videoFrame;
    this.videoLoadingProgress = videoLoadingProgress;
    this.videoParent = videoParent;
    this.videoTime = videoTime;
    this.videoprogressBar = videoprogressBar;
    this.recyclerViewPlans = recyclerViewPlans;
    this.scrollView = scrollView;
    this.tubiTvControllerCurrentTime = tubiTvControllerCurrentTime;
    this.tubiTvControllerEndTime = tubiTvControllerEndTime;
    this.tubiTvControllerMovieDate = tubiTvControllerMovieDate;
    this.upcomingCrossBtnImage = upcomingCrossBtnImage;
    this.upperBanner = upperBanner;
    this.upperString = upperString;
    this.videoToolbar = videoToolbar;
    this.videoToolbarLayout = videoToolbarLayout;
    this.videoWraper = videoWraper;
    this.watchNext = watchNext;
    this.infoText = infoText;
  }

  /** The container of the native ad's options view, inside nativeAdLayout. */
  public LinearLayout adChoicesContainer;
}
