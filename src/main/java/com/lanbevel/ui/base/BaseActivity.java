package com.lanbevel.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanbevel.R;

import app.callbacks.NavigationCastListener;
import app.ui.home.HomeFragment;

/**
 * The main screen: its pages take turns in one container, Home first, and the bottom navigation
 * names them; the cast button shows above them while a cast device is around.
 */
public class BaseActivity extends AppCompatActivity {
    public BottomNavigationView navigation;
    /** Switches the pages, and introduces the cast button when devices appear. */
    public NavigationCastListener navigationCastListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        navigation = findViewById(R.id.bottom_navigation);
        navigation.inflateMenu(R.menu.navigation);
        // Each tab's icon keeps its own colour; the label's colour tells the chosen tab.
        navigation.setItemIconTintList(null);
        navigationCastListener = new NavigationCastListener(this, 0);
        navigation.setOnNavigationItemSelectedListener(navigationCastListener);
        CastButtonFactory.setUpMediaRouteButton(this, findViewById(R.id.media_route_button));
        if (savedInstanceState == null) {
            changeFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastContext.getSharedInstance(this).addCastStateListener(navigationCastListener);
    }

    @Override
    protected void onPause() {
        CastContext.getSharedInstance(this).removeCastStateListener(navigationCastListener);
        super.onPause();
    }

    public void changeFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    /** Read by the merged callbacks before they act on the main screen; it holds nothing. */
    public static final int v = 0;

    /** The cast button's introduction, until it is dismissed. */
    public IntroductoryOverlay introductoryOverlay;

    /** Introduces the cast button once devices are found, the first time only. */
    public void showIntroductoryOverlay() {
        if (introductoryOverlay == null) {
            introductoryOverlay = new IntroductoryOverlay.Builder(this, findViewById(R.id.media_route_button))
                    .setTitleText(getString(R.string.introducing_cast)).setSingleTime()
                    .setOnOverlayDismissedListener(navigationCastListener).build();
            introductoryOverlay.show();
        }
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
