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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Abstract holder for the main screen views, including banner and native ad views from several ad
 * libraries. A subclass must pass every view in this exact parameter order. Long runs of the same
 * type (TextView, ImageView, FrameLayout, LinearLayout) mean a misplaced argument compiles and
 * quietly binds the wrong view.
 */
public abstract class MainScreenBaseBinding extends ViewDataBinding {

    /**
     * Takes fifty-seven views. Arguments are not checked, so a null stays null in its field, and
     * code reading these fields must allow for a view absent from the layout.
     */
    public MainScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRetry
        , ImageView buttonCategories
        , LinearLayout categoriesButton
        , FrameLayout dissmissBillingErrorBtn
        , LinearLayout errorWrapper
        , FrameLayout fab
        , RelativeLayout relativeLayout
        , AppBarLayout lytAppbar
        , BannerView lytBannerView
        , ImageView lytCloseBanner
        , com.appnext.banners.BannerView lytFbBannerView
        , LinearLayout lytFbBanners
        , FrameLayout lytFrame
        , FrameLayout lytMainShowsHasNewEpisodes
        , ConstraintLayout lytParent
        , TextView textView
        , ImageView lytbtnfilter
        , TextView lytlogoWatchHoder
        , ImageView lytlogoWatchHoderIcon
        , FrameLayout mFrameLayout
        , ImageView mSearchBtn
        , NestedScrollView mSubLayout
        , FrameLayout mViewContainer
        , TextView menuLiveTv
        , TextView menuMovies
        , CoordinatorLayout mediaRouterContainer
        , TextView myViewController
        , Button retryButton
        , MediaView scrollUpAdView
        , NativeAdLayout scrollUpNativeAdContainer
        , LinearLayout shadowLayout
        , MediaView sliderImageView
        , TextView slideshowCaption
        , TextView slideshowMovietitle
        , TextView slideshowRating
        , ProgressBar statsProgressBar
        , AppCompatRatingBar tubiTvScreenRatingBar
        , RecyclerView tubiTvScreenRecyclerView
        , LinearLayout tubiTvScreenShowLoading
        , ImageView tubiTvScreenToolbarLogo
        , LinearLayout tubiTvScreenTvControllerForegroundOverlay
        , Button tubiTvStartClock
        , LinearLayout linearLayout
        , ProgressBar uploadProgressBar
        , ProgressBar vcBufferingIndicator
        , RecyclerView vcList
        , TextView vcLoadedNav
        , ImageView vcMuteIcon
        , Banner vcStartAppBanner
        , TextView vcSubtitle
        , TextView vcSubtitleTextview
        , TextView vcVideoTitle
        , TextView vcVideoTitle2
        , Toolbar vcVideoToolbar
        , RelativeLayout vcVideoTopNav
        , TextView vcVideoTrackOption
        , TextView viewPanel
    ) {
        // Every final field below must be assigned exactly once in this constructor, or the class
        // does not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.buttonCategories = buttonCategories;
        this.dissmissBillingErrorBtn = dissmissBillingErrorBtn;
        this.errorWrapper = errorWrapper;
        this.fab = fab;
        this.lytAppbar = lytAppbar;
        this.lytBannerView = lytBannerView;
        this.lytCloseBanner = lytCloseBanner;
        this.lytFbBannerView = lytFbBannerView;
        this.lytFbBanners = lytFbBanners;
        this.lytFrame = lytFrame;
        this.lytMainShowsHasNewEpisodes = lytMainShowsHasNewEpisodes;
        this.lytParent = lytParent;
        this.lytbtnfilter = lytbtnfilter;
        this.lytlogoWatchHoder = lytlogoWatchHoder;
        this.lytlogoWatchHoderIcon = lytlogoWatchHoderIcon;
        this.mFrameLayout = mFrameLayout;
        this.mSearchBtn = mSearchBtn;
        this.mSubLayout = mSubLayout;
        this.mViewContainer = mViewContainer;
        this.menuLiveTv = menuLiveTv;
        this.menuMovies = menuMovies;
        this.scrollUpNativeAdContainer = scrollUpNativeAdContainer;
        this.shadowLayout = shadowLayout;
        this.statsProgressBar = statsProgressBar;
        this.tubiTvScreenRatingBar = tubiTvScreenRatingBar;
        this.tubiTvScreenRecyclerView = tubiTvScreenRecyclerView;
        this.tubiTvScreenShowLoading = tubiTvScreenShowLoading;
        this.tubiTvScreenToolbarLogo = tubiTvScreenToolbarLogo;
        this.tubiTvScreenTvControllerForegroundOverlay = tubiTvScreenTvControllerForegroundOverlay;
        this.tubiTvStartClock = tubiTvStartClock;
        this.uploadProgressBar = uploadProgressBar;
        this.vcBufferingIndicator = vcBufferingIndicator;
        this.vcList = vcList;
        this.vcLoadedNav = vcLoadedNav;
        this.vcMuteIcon = vcMuteIcon;
        this.vcStartAppBanner = vcStartAppBanner;
        this.vcSubtitle = vcSubtitle;
        this.vcSubtitleTextview = vcSubtitleTextview;
        this.vcVideoTitle = vcVideoTitle;
        this.vcVideoTitle2 = vcVideoTitle2;
        this.vcVideoToolbar = vcVideoToolbar;
        this.vcVideoTopNav = vcVideoTopNav;
        this.vcVideoTrackOption = vcVideoTrackOption;
        this.viewPanel = viewPanel;
    }
    public final Button btnRetry;
    public final ImageView buttonCategories;
    public final FrameLayout dissmissBillingErrorBtn;
    public final LinearLayout errorWrapper;
    public final FrameLayout fab;
    public final AppBarLayout lytAppbar;
    /**
     * This BannerView is the Appodeal class from the import. It is a different type from the
     * appnext BannerView held by lytFbBannerView.
     */
    public final BannerView lytBannerView;
    public final ImageView lytCloseBanner;
    /**
     * Written fully qualified because the simple name BannerView is already imported for the
     * Appodeal banner. Despite the field name, this is the appnext type.
     */
    public final com.appnext.banners.BannerView lytFbBannerView;
    public final LinearLayout lytFbBanners;
    public final FrameLayout lytFrame;
    public final FrameLayout lytMainShowsHasNewEpisodes;
    public final ConstraintLayout lytParent;
    public final ImageView lytbtnfilter;
    public final TextView lytlogoWatchHoder;
    public final ImageView lytlogoWatchHoderIcon;
    public final FrameLayout mFrameLayout;
    public final ImageView mSearchBtn;
    public final NestedScrollView mSubLayout;
    public final FrameLayout mViewContainer;
    public final TextView menuLiveTv;
    public final TextView menuMovies;
    /**
     * Native ad container from the com.facebook.ads library. It pairs with the MediaView
     * parameters in the constructor.
     */
    public final NativeAdLayout scrollUpNativeAdContainer;
    public final LinearLayout shadowLayout;
    public final ProgressBar statsProgressBar;
    public final AppCompatRatingBar tubiTvScreenRatingBar;
    public final RecyclerView tubiTvScreenRecyclerView;
    public final LinearLayout tubiTvScreenShowLoading;
    public final ImageView tubiTvScreenToolbarLogo;
    public final LinearLayout tubiTvScreenTvControllerForegroundOverlay;
    public final Button tubiTvStartClock;
    public final ProgressBar uploadProgressBar;
    public final ProgressBar vcBufferingIndicator;
    public final RecyclerView vcList;
    public final TextView vcLoadedNav;
    public final ImageView vcMuteIcon;
    /**
     * Banner from com.startapp.sdk, distinct from both BannerView types above. A view of one ad
     * library's type cannot be passed where another's is expected.
     */
    public final Banner vcStartAppBanner;
    public final TextView vcSubtitle;
    public final TextView vcSubtitleTextview;
    public final TextView vcVideoTitle;
    public final TextView vcVideoTitle2;
    public final Toolbar vcVideoToolbar;
    public final RelativeLayout vcVideoTopNav;
    public final TextView vcVideoTrackOption;
    public final TextView viewPanel;
}
