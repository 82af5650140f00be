package com.lanbevel.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanbevel.R;

import app.ui.home.HomeFragment;

/**
 * The main screen: its pages take turns in one container, Home first, and the bottom navigation
 * names them.
 */
public class BaseActivity extends AppCompatActivity {
    public BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        navigation = findViewById(R.id.bottom_navigation);
        navigation.inflateMenu(R.menu.navigation);
        // Each tab's icon keeps its own colour; the label's colour tells the chosen tab.
        navigation.setItemIconTintList(null);
        navigation.setOnNavigationItemSelectedListener(new app.callbacks.NavigationCastListener(this, 0));
        if (savedInstanceState == null) {
            changeFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        }
    }

    public void changeFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    /** Read by the merged callbacks before they act on the main screen; it holds nothing. */
    public static final int v = 0;

    /** The cast button's introduction, while one is shown. */
    public com.google.android.gms.cast.framework.IntroductoryOverlay introductoryOverlay;

    /** Introduces the cast button once devices are found; the main screen's menu has none, so there is nothing to show. */
    public void showIntroductoryOverlay() {
    }

    /** The ironSource banner, while the main screen shows one. */
    public com.ironsource.mediationsdk.IronSourceBannerLayout ironSourceBannerLayout;

    /** The main screen's banner slots, looked up once its layout is set. */
    public BaseBinding binding;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        binding = new BaseBinding(this);
    }

    /** The views of the main screen that the banner listeners show or hide. */
    public static final class BaseBinding {
        public final android.view.View appodealBannerView;
        public final android.view.View unityBannerContainer;

        BaseBinding(BaseActivity activity) {
            appodealBannerView = activity.findViewById(R.id.appodealBannerView);
            unityBannerContainer = activity.findViewById(R.id.unity_banner_container);
        }
    }
}
