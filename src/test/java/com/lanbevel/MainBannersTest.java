/*
 * Checks, one network per round, that turning a single banner setting on shows only that network's
 * banner on a freshly built Home screen. Each round edits the backend's live settings object
 * before launching Home. The finally block turns all three off again, so later tests sharing the
 * backend start with no banners even if a round fails.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.lanbevel.ui.base.BaseActivity;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen shows the banner of each network that the settings turn on, for a viewer who isn't premium. */
@RunWith(RobolectricTestRunner.class)
public class MainBannersTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** Each banner setting, and the view that shows its banner on the main screen. */
    private static final Map<String, Function<BaseActivity, View>> BANNERS = Map.of(
            "appodeal_banner", main -> main.binding.appodealBannerView,
            "unity_banner", main -> main.binding.unityBannerContainer,
            "ironsource_banner", main -> main.ironSourceBannerLayout);

    /**
     * A null view counts as not shown, so a banner field the screen never set reads as off rather
     * than throwing.
     */
    private static boolean shows(View banner) {
        return banner != null && banner.isShown();
    }

    @Test
    public void eachBannerTheSettingsTurnOnShowsOnTheMainScreenAndNoOther() throws Exception {
        JsonObject settings = AppDriver.server.settings();
        try {
            for (String on : List.of("appodeal_banner", "unity_banner", "ironsource_banner")) {
                // Exactly one key gets 1 and the rest 0 in each round; the unity_banner round
                // writes appodeal_banner 0, unity_banner 1 and ironsource_banner 0.
                BANNERS.keySet().forEach(banner -> settings.addProperty(banner, banner.equals(on) ? 1 : 0));
                BaseActivity main = (BaseActivity) AppDriver.home();
                // The chosen banner is waited for before the others are checked, so one that is
                // slow to appear is not read as absent.
                AppDriver.waitFor(() -> shows(BANNERS.get(on).apply(main)) ? true : null);
                for (String banner : BANNERS.keySet()) {
                    // The message names the round and the banner checked, so a failure shows which
                    // pairing went wrong.
                    assertEquals(on + " on, " + banner, banner.equals(on), shows(BANNERS.get(banner).apply(main)));
                }
            }
        } finally {
            BANNERS.keySet().forEach(banner -> settings.addProperty(banner, 0));
        }
    }
}
