/*
 * Abstract binding base for the home screen layout, exposing its containers, bottom navigation and
 * three ad banners (Appodeal, Appnext, StartApp) as public final view fields. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then copies view
 * arguments into ten fields. All other binding behaviour is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class HomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final BannerView appodealBanner;

  /**
   * Written fully qualified because Appodeal's BannerView already uses that simple name in this
   * file.
   */
  @NonNull
  public final com.appnext.banners.BannerView appnextBanner;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout navContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Parameters are positional and several share the FrameLayout type, so a subclass must pass
   * views in exactly this order; the compiler would not catch a swap.
   */
  public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, FrameLayout bottomContainer, AppBarLayout appBarLayout,
      BannerView appodealBanner, com.appnext.banners.BannerView appnextBanner,
      LinearLayout toolbarContainer, FrameLayout contentContainer, FrameLayout adContainer,
      FrameLayout navContainer, BottomNavigationView bottomNavigation, Banner startAppBanner,
      RelativeLayout mainLayout, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.appodealBanner = appodealBanner;
    this.appnextBanner = appnextBanner;
    this.contentContainer = contentContainer;
    this.adContainer = adContainer;
    this.navContainer = navContainer;
    this.bottomNavigation = bottomNavigation;
    this.startAppBanner = startAppBanner;
    this.mainLayout = mainLayout;
  }
}
