/*
 * Runs the app's main screen. The bottom navigation and the cast button share one
 * NavigationCastListener, and changeFragment swaps pages into fragment_container. A non-premium
 * account gets the banners the settings switch on. setContentView triggers onContentChanged, which
 * builds BaseBinding, so the banner containers are looked up before showBanners adds views to
 * them. settingsManager and authManager are read in onCreate but never assigned here.
 */
package com.lanbevel.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.lanbevel.R;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.ui.settings.SettingsActivity;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.ads2.AppUtils;
import app.callbacks.AppodealBannerListener;
import app.callbacks.AppodealInitializer;
import app.callbacks.IronSourceBannerListener;
import app.callbacks.NavigationCastListener;
import app.callbacks.UnityBannerListener;
import app.ui.home.HomeFragment;
import auth.AuthManager;
import dagger.android.AndroidInjection;
import network.ApiProvider;

/**
 * The main screen: its pages take turns in one container, Home first, and the bottom navigation
 * names them; the cast button shows above them while a cast device is around.
 */
public class BaseActivity extends AppCompatActivity {
    public BottomNavigationView navigation;
    /** Switches the pages, and introduces the cast button when devices appear. */
    public NavigationCastListener navigationCastListener;
    /** The settings and the signed-in account, which decide the banners. */
    public ApiProvider settingsManager;
    public AuthManager authManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so members are set before anything, including fragments
        // restored during super.onCreate, can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        navigation = findViewById(R.id.bottom_navigation);
        navigation.inflateMenu(R.menu.navigation);
        // Each tab's icon keeps its own colour; the label's colour tells the chosen tab.
        navigation.setItemIconTintList(null);
        // One listener object handles both tab selection and cast state, and
        // showIntroductoryOverlay passes the same object to the cast helper.
        navigationCastListener = new NavigationCastListener(this, 0);
        navigation.setOnNavigationItemSelectedListener(navigationCastListener);
        AppUtils.setUpCastButton(this, navigationCastListener);
        findViewById(R.id.main_settings).setOnClickListener(view -> startActivity(new Intent(this, SettingsActivity.class)));
        // Only on a fresh start: after recreation the fragment manager restores whichever page was
        // showing, and adding Home again would replace it.
        if (savedInstanceState == null) {
            changeFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        }
        // Any premium value other than 1 counts as a free account.
        if (authManager.getUserInfo().getPremium() != 1) {
            showBanners(settingsManager.getSettings());
        }
    }

    /** The Appodeal, Unity and ironSource banners that the settings turn on, as the live page shows them. */
    private void showBanners(Settings settings) {
        // Each banner network is checked on its own, so with several flags at 1, all of them load.
        if (settings.getAppodealBanner() == 1) {
            Appodeal.setBannerViewId(R.id.appodealBannerView);
            Appodeal.setBannerCallbacks(new AppodealBannerListener(this));
            // 64 is Appodeal's BANNER_VIEW.
            AppodealInitializer.initializeAppodeal(settingsManager, this, 64);
            Appodeal.show(this, 64);
        }
        if (settings.getUnityBanner() == 1) {
            // 320 by 50 is the standard banner size; the view goes into the container the binding
            // looked up.
            BannerView unityBanner = new BannerView(this, settings.getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
            unityBanner.setListener(new UnityBannerListener(this));
            ((ViewGroup) binding.unityBannerContainer).addView(unityBanner);
            unityBanner.load();
        }
        if (settings.getIronsourceBanner() == 1) {
            ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
            // Inserted at index 0 with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT), so
            // the banner spans the container and sits before any existing child.
            binding.ironSourceBannerContainer.addView(ironSourceBannerLayout, 0, new FrameLayout.LayoutParams(-1, -2));
            ironSourceBannerLayout.setBannerListener(new IronSourceBannerListener(this));
            IronSource.loadBanner(ironSourceBannerLayout, settings.getIronsourceBannerPlacementName());
        }
    }

    public void changeFragment(Fragment fragment, String tag) {
        // replace drops the current page and adds no back-stack entry, so Back does not return to
        // the previous page; commit is applied asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    /** Read by the merged callbacks before they act on the main screen; it holds nothing. */
    public static final int v = 0;

    /** The cast button's introduction, until it is dismissed. */
    public IntroductoryOverlay introductoryOverlay;

    /** Introduces the cast button once devices are found, the first time only. */
    public void showIntroductoryOverlay() {
        // introductoryOverlay is never cleared in this class, so the introduction is created at
        // most once per activity instance.
        if (introductoryOverlay == null) {
            introductoryOverlay = AppUtils.introduceCastButton(this, navigationCastListener);
        }
    }

    /** The ironSource banner, while the main screen shows one. */
    public com.ironsource.mediationsdk.IronSourceBannerLayout ironSourceBannerLayout;

    /** The main screen's banner slots, looked up once its layout is set. */
    public BaseBinding binding;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Called by setContentView and again on any later content change, rebuilding the lookups
        // so they match the current layout.
        binding = new BaseBinding(this);
    }

    /** The views of the main screen that the banner listeners show or hide. */
    public static final class BaseBinding {
        public final android.view.View appodealBannerView;
        public final android.view.View unityBannerContainer;
        public final FrameLayout ironSourceBannerContainer;

        BaseBinding(BaseActivity activity) {
            appodealBannerView = activity.findViewById(R.id.appodealBannerView);
            unityBannerContainer = activity.findViewById(R.id.unity_banner_container);
            ironSourceBannerContainer = activity.findViewById(R.id.bannerContainerIron);
        }
    }
}
