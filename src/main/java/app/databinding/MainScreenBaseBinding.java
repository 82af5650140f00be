/*
 * Declares the abstract view holder for the movie page: its one constructor receives every view,
 * passes the binding component, root and local field count to ViewDataBinding, and copies views
 * into public final fields that other code reads directly. The class has no methods, so nothing
 * here observes data or updates a view; it only fixes which view sits under which name, and all
 * binding behavior lives in subclasses.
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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Abstract holder for a movie page's views, including banner and native ad views from several ad
 * libraries; the fields carry the names that the page's listeners read. A subclass must pass
 * every view in this exact parameter order. Long runs of the same type (TextView, ImageView,
 * FrameLayout, LinearLayout) mean a misplaced argument compiles and quietly binds the wrong view.
 */
public abstract class MainScreenBaseBinding extends ViewDataBinding {

    /**
     * The first three arguments serve ViewDataBinding and the views follow. Every ad-library type
     * in the list (the Appodeal and appnext BannerView, the com.startapp Banner, and the
     * com.facebook.ads MediaView and NativeAdLayout) must be on the classpath for this class and
     * any subclass to compile, even for a layout that shows none of those ads.
     */
    public MainScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button2
        , ImageView imageView
        , LinearLayout linearLayout4
        , FrameLayout frameLayout
        , LinearLayout adChoicesContainer
        , FrameLayout frameLayout2
        , RelativeLayout relativeLayout
        , AppBarLayout appBarLayout
        , BannerView bannerView
        , ImageView imageView2
        , com.appnext.banners.BannerView appnextBannerView
        , LinearLayout linearLayout2
        , FrameLayout frameLayout3
        , FrameLayout lytMainShowsHasNewEpisodes
        , ConstraintLayout lytParent
        , TextView dotGenre
        , ImageView imageView3
        , TextView textView
        , ImageView imageView4
        , FrameLayout admobAdContainer
        , ImageView imageView5
        , NestedScrollView nestedScrollView
        , FrameLayout frameLayout6
        , TextView textView2
        , TextView textView3
        , CoordinatorLayout mediaRouterContainer
        , TextView myViewController
        , Button retryButton
        , MediaView scrollUpAdView
        , NativeAdLayout nativeAdLayout
        , LinearLayout linearLayout3
        , MediaView sliderImageView
        , TextView slideshowCaption
        , TextView slideshowMovietitle
        , TextView slideshowRating
        , ProgressBar progressBar
        , AppCompatRatingBar ratingBar
        , RecyclerView recyclerView
        , LinearLayout relatedEmptyLayout
        , ImageView imageView7
        , LinearLayout linearLayout5
        , Button button
        , LinearLayout linearLayout
        , ProgressBar progressBar2
        , ProgressBar progressBar3
        , RecyclerView recyclerView2
        , TextView vcLoadedNav
        , ImageView imageView6
        , Banner banner
        , TextView textView4
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , Toolbar toolbar
        , RelativeLayout unityBannerContainer
        , TextView textView9
        , TextView textView10
    ) {
        // Java requires this call to come first, so ViewDataBinding is set up with the root before
        // any view field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments run in their own order, not the parameter order: relativeLayout, the seventh
        // view parameter, is set third. Each copies one parameter into the field of the same name,
        // so the order changes nothing, but adding a view means keeping a parameter, a field and
        // an assignment in step.
        this.button2 = button2;
        this.linearLayout4 = linearLayout4;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.adChoicesContainer = adChoicesContainer;
        this.frameLayout2 = frameLayout2;
        this.appBarLayout = appBarLayout;
        this.bannerView = bannerView;
        this.imageView2 = imageView2;
        this.appnextBannerView = appnextBannerView;
        this.linearLayout2 = linearLayout2;
        this.frameLayout3 = frameLayout3;
        this.lytMainShowsHasNewEpisodes = lytMainShowsHasNewEpisodes;
        this.lytParent = lytParent;
        this.imageView3 = imageView3;
        this.textView = textView;
        this.imageView4 = imageView4;
        this.admobAdContainer = admobAdContainer;
        this.imageView5 = imageView5;
        this.nestedScrollView = nestedScrollView;
        this.frameLayout6 = frameLayout6;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.nativeAdLayout = nativeAdLayout;
        this.linearLayout3 = linearLayout3;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.relatedEmptyLayout = relatedEmptyLayout;
        this.imageView7 = imageView7;
        this.linearLayout5 = linearLayout5;
        this.button = button;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.recyclerView2 = recyclerView2;
        this.vcLoadedNav = vcLoadedNav;
        this.imageView6 = imageView6;
        this.banner = banner;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.unityBannerContainer = unityBannerContainer;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }
    /**
     * Every field is final and set only by the constructor, so a view passed as null stays null
     * for the binding's whole life; showing a different view means building a new binding.
     */
    public final Button button2;
    public final LinearLayout linearLayout4;
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final LinearLayout adChoicesContainer;
    public final FrameLayout frameLayout2;
    public final AppBarLayout appBarLayout;
    /**
     * This BannerView is the Appodeal class from the import. It is a different type from the
     * appnext BannerView held by appnextBannerView.
     */
    public final BannerView bannerView;
    public final ImageView imageView2;
    /**
     * Written fully qualified because the simple name BannerView is already imported for the
     * Appodeal banner.
     */
    public final com.appnext.banners.BannerView appnextBannerView;
    public final LinearLayout linearLayout2;
    public final FrameLayout frameLayout3;
    public final FrameLayout lytMainShowsHasNewEpisodes;
    public final ConstraintLayout lytParent;
    public final ImageView imageView3;
    public final TextView textView;
    public final ImageView imageView4;
    /**
     * A plain FrameLayout, just as unityBannerContainer is a plain RelativeLayout; unlike the
     * banner fields, neither type comes from an ad library.
     */
    public final FrameLayout admobAdContainer;
    public final ImageView imageView5;
    public final NestedScrollView nestedScrollView;
    public final FrameLayout frameLayout6;
    public final TextView textView2;
    public final TextView textView3;
    /**
     * The Facebook native ad layout. Together with the Appodeal, appnext and com.startapp banners,
     * this class holds views for several ad networks side by side, each with a different class, so
     * showing or hiding ads means handling each field separately.
     */
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout linearLayout3;
    public final ProgressBar progressBar;
    /**
     * AppCompatRatingBar extends the framework RatingBar, so code shared with the movie item
     * bindings, which pass android.widget.RatingBar, can rely only on RatingBar methods.
     */
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView recyclerView;
    public final LinearLayout relatedEmptyLayout;
    public final ImageView imageView7;
    public final LinearLayout linearLayout5;
    public final Button button;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    public final RecyclerView recyclerView2;
    public final TextView vcLoadedNav;
    public final ImageView imageView6;
    public final Banner banner;
    public final TextView textView4;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    /**
     * The AndroidX AppCompat Toolbar, not android.widget.Toolbar; an argument of the framework
     * type does not compile here.
     */
    public final Toolbar toolbar;
    public final RelativeLayout unityBannerContainer;
    public final TextView textView9;
    public final TextView textView10;
}
