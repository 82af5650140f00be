/*
 * Covers what the app shows on start: the Home screen built from the backend, the suggestion form
 * on Home, and the cast button when a cast device is present. Each test starts from AppDriver.home
 * and reads the screen through AppDriver.texts, which returns the visible strings. The suggestion
 * helper detects the backend's answer by watching the Home view model's LiveData for a new value.
 * The cast test shares one CastContext instance across the two Home activities it opens.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.lanbevel.data.model.suggestions.Suggest;
import com.lanbevel.ui.base.BaseActivity;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void launcherLoadsSettingsThenHomeShowsTheFeaturedRowFromTheBackend() throws Exception {
        Activity main = AppDriver.home();
        assertTrue(main instanceof BaseActivity);
        RecyclerView row = main.findViewById(R.id.recycler_home);
        // The featured row on Home holds four titles from the backend.
        assertEquals(4, row.getAdapter().getItemCount());
        List<String> texts = AppDriver.texts(main);
        // Using the list of texts as the failure message shows everything visible on screen when a
        // title is missing.
        assertTrue(texts.toString(), texts.contains("The Harbour Lights"));
        assertTrue(texts.toString(), texts.contains("Northbound"));
        // Every tab of the bottom navigation shows its label and its icon.
        assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Browse", "Search", "Streaming", "Downloads")));
        // Checks all five items of the bottom navigation for an icon.
        for (int i = 0; i < 5; i++) {
            assertNotNull(((BaseActivity) main).navigation.getMenu().getItem(i).getIcon());
        }
    }

    /** Sends the Home form with the given title and waits for the backend's answer, which closes the form. */
    private static String suggest(Activity main, HomeFragment home, String title) throws InterruptedException {
        // Keeps the current value so the wait can spot the answer by identity: any new object
        // counts, even one that is equal to the old one.
        Suggest before = home.homeViewModel.suggestions.getValue();
        main.findViewById(R.id.suggest_button).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.suggest_name)).setText(title);
        ((TextView) form.findViewById(R.id.suggest_message)).setText("please add it");
        form.findViewById(R.id.suggest_send).performClick();
        Suggest answer = AppDriver.waitFor(() -> home.homeViewModel.suggestions.getValue() != before ? home.homeViewModel.suggestions.getValue() : null);
        // The form is checked only after the answer has arrived, because it is the answer that
        // closes it.
        assertFalse(form.isShowing());
        assertEquals(main.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
        return answer.message;
    }

    @Test
    public void aSuggestionFromHomesFormReachesTheBackendAndItsAnswerClosesTheForm() throws Exception {
        Activity main = AppDriver.home();
        // HomeFragment is the fragment hosted in fragment_container, and its view model is where
        // the suggestion answer arrives.
        HomeFragment home = (HomeFragment) ((BaseActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Suggestion received: Dune", suggest(main, home, "Dune"));
        // The form sends an empty title too: the app checks only that an answer came.
        assertEquals("No title given", suggest(main, home, ""));
    }

    /** A cast device on the network: the main screen shows the cast button, introduced the first time only; its tap connects. */
    @Test
    public void aCastDeviceAroundShowsTheCastButtonIntroducedOnceWhoseTapConnectsIt() throws Exception {
        CastContext cast = CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
        // The device is marked available before Home opens, so the main screen is built with the
        // cast button already visible.
        cast.setDeviceAvailable(true);
        BaseActivity main = (BaseActivity) AppDriver.home();
        View button = main.findViewById(R.id.media_route_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        String introduction = main.getString(R.string.introducing_cast);
        assertTrue(AppDriver.texts(main).contains(introduction));
        ViewGroup content = main.findViewById(android.R.id.content);
        // The introduction is the last child added to the content view, and clicking it dismisses
        // it.
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertFalse(AppDriver.texts(main).contains(introduction));
        button.performClick();
        // Tapping the button starts a cast session on the shared context and marks the button as
        // activated.
        assertNotNull(cast.getSessionManager().getCurrentCastSession());
        assertTrue(button.isActivated());

        // A second Home still shows the button but not the introduction, so having seen it once is
        // remembered across activities.
        BaseActivity again = (BaseActivity) AppDriver.home();
        assertEquals(View.VISIBLE, again.findViewById(R.id.media_route_button).getVisibility());
        assertFalse(AppDriver.texts(again).contains(introduction));
    }
}
