/*
 * Serves a BaseActivity as both its bottom-navigation handler and its cast listener. Selecting a
 * menu item replaces the activity's fragment with a new instance of the matching screen. A cast
 * state change may show the activity's introductory overlay, and dismissing that overlay clears
 * the activity's reference to it.
 */
package app.callbacks;

import android.view.MenuItem;

import com.lanbevel.R;
import com.lanbevel.ui.base.BaseActivity;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import app.ui.discover.BrowseFragment;
import app.download.DownloadFragment;
import app.ui.home.HomeFragment;
import app.reward.SearchFragment;
import app.streaming.ads.StreamingFragment;

public final class NavigationCastListener implements CastStateListener, BottomNavigationView.OnNavigationItemSelectedListener, IntroductoryOverlay.OnOverlayDismissedListener {
    public final BaseActivity activity;

    /**
     * The int argument is ignored, so every instance behaves the same.
     */
    public NavigationCastListener(BaseActivity baseActivity, int i2) {
        this.activity = baseActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        BaseActivity baseActivity = this.activity;
        int i2 = BaseActivity.v;
        Objects.requireNonNull(baseActivity);
        // Each selection creates a fresh fragment, tagged with its class's simple name, and
        // returns true so the item shows as selected. Any id not listed falls to default and opens
        // HomeFragment, even though default sits in the middle of the switch.
        switch (menuItem.getItemId()) {
            case R.id.navigation_browse:
                baseActivity.changeFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
                return true;
            case R.id.navigation_download:
                baseActivity.changeFragment(new DownloadFragment(), DownloadFragment.class.getSimpleName());
                return true;
            default:
                baseActivity.changeFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
                return true;
            case R.id.navigation_live:
                baseActivity.changeFragment(new StreamingFragment(), StreamingFragment.class.getSimpleName());
                return true;
            case R.id.navigation_search:
                baseActivity.changeFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
                return true;
        }
    }

    @Override
    public void onCastStateChanged(int i2) {
        BaseActivity baseActivity = this.activity;
        int i3 = BaseActivity.v;
        Objects.requireNonNull(baseActivity);
        // 1 means no cast devices are available
        if (i2 != 1) {
            // Every state other than 1 calls showIntroductoryOverlay, so each such change asks for
            // the overlay again.
            baseActivity.showIntroductoryOverlay();
        }
    }

    @Override
    public void onOverlayDismissed() {
        // Clearing the reference leaves the activity's introductoryOverlay field showing that no
        // overlay is on screen.
        this.activity.introductoryOverlay = null;
    }
}
