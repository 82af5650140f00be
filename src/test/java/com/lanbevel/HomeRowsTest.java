/*
 * Checks that the home screen's rows show the backend's titles and that a tap on each row's first
 * card opens the matching details page. It also checks that the native ad slot is filled, and that
 * an ended subscription is closed out when home opens. Each row is waited on until its adapter
 * holds the expected count before it is read or tapped.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.credits.Cast;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.casts.CastDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.splash.SplashActivity;
import com.lanbevel.ui.viewmodels.PaymentViewModel;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** Home's rows of titles, with the first title of each in the backend's data. */
    private static final int[] ROWS = {R.id.trending_row, R.id.popular_row, R.id.top_rated_row, R.id.recommended_row,
            R.id.new_releases_row, R.id.kids_row, R.id.documentaries_row, R.id.action_row, R.id.comedy_row, R.id.horror_row};
    /**
     * Parallel to ROWS by index, e.g. ROWS[5] (kids) expects "Lantern Street", the same first
     * title as trending.
     */
    private static final String[] FIRST = {"Lantern Street", "The Glass Ferry", "Lantern Bay", "Night Tram",
            "The Last Kite", "Lantern Street", "Winter Orchard", "Night Tram", "Lantern Bay", "Copper Hills"};

    /** Taps the first card of a row (the view of it that listens for taps) and opens what it asks for. */
    static Activity tapFirst(Activity main, RecyclerView row) throws InterruptedException {
        // The first adapter item can exist before its view does; the texts call on the next line
        // is made before reading position 0.
        AppDriver.waitFor(() -> row.getAdapter().getItemCount() > 0 ? true : null);
        AppDriver.texts(main);
        View card = row.findViewHolderForAdapterPosition(0).itemView;
        // Walks down each first child until it reaches the view that has a click listener, since
        // the tap handler may sit on an inner view rather than the item root.
        while (!card.hasOnClickListeners()) {
            card = ((ViewGroup) card).getChildAt(0);
        }
        card.performClick();
        return AppDriver.follow(main);
    }

    @Test
    public void theLatestRowShowsTheBackendsLatestTitles() throws Exception {
        Activity main = AppDriver.home();
        RecyclerView latest = main.findViewById(R.id.recymovies);
        // The latest row must hold exactly two items before its texts are checked.
        AppDriver.waitFor(() -> latest.getAdapter().getItemCount() == 2 ? true : null);
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("Paper Moons"));
    }

    @Test
    public void eachRowShowsItsBackendTitlesAndATapOpensTheTitlesPage() throws Exception {
        Activity main = AppDriver.home();
        for (int i = 0; i < ROWS.length; i++) {
            RecyclerView row = main.findViewById(ROWS[i]).findViewById(R.id.row_list);
            AppDriver.waitFor(() -> row.getAdapter().getItemCount() == 2 ? true : null);
            Intent page = tapFirst(main, row).getIntent();
            assertEquals(MovieDetailsActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(FIRST[i], ((Media) page.getParcelableExtra("movie")).getTitle());
        }
        // The cast row opens a person page instead, with the cast member passed as a Serializable
        // "cast" extra rather than a Media parcelable.
        Intent cast = tapFirst(main, main.findViewById(R.id.popular_cast_row).findViewById(R.id.row_list)).getIntent();
        assertEquals(CastDetailsActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals("Mara Lind", ((Cast) cast.getSerializableExtra("cast")).getName());
    }

    @Test
    public void theNativeAdSlotIsFilledWhenTheSettingsTurnItOn() throws Exception {
        Activity main = AppDriver.home();
        ViewGroup choices = AppDriver.waitFor(() -> {
            ViewGroup container = main.findViewById(R.id.ad_choices_container);
            return container.getChildCount() > 0 ? container : null;
        });
        // Exactly one ad-choices view is expected, so a second fill of the slot would also fail.
        assertEquals(1, choices.getChildCount());
        assertTrue(AppDriver.texts(main).contains("Sponsored"));
    }

    @Test
    public void aSubscriptionWhoseLastDayHasComeEndsWithItsNoticeWhenHomeOpens() throws Exception {
        AccountTest.register("gil@example.org");
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        // A plan of no months: its last day is today.
        injector.viewModelFactory.create(PaymentViewModel.class).subscribe("1", "t-1", "Monthly", "0", "paypal");
        // Waits until the local user shows premium 1, so the subscription is recorded before home
        // checks it.
        AppDriver.waitFor(() -> Integer.valueOf(1).equals(injector.authManager.getUser().getPremium()) ? true : null);

        Activity main = AppDriver.home();
        // Opening home with an ended plan sends the user on to the splash screen, shows the
        // notice, and resets premium to 0 both on the backend and locally.
        assertTrue(AppDriver.follow(main) instanceof SplashActivity);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(0), PaymentTest.premium());
        assertEquals(Integer.valueOf(0), injector.authManager.getUser().getPremium());
    }
}
