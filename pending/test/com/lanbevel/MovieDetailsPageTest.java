package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.casts.CastDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

import app.player.ads.ApiClients;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Needs MovieDetailsObserver and CastDetailsObserver in the build (see pending/README.md). */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsPageTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** Opens a title's page past both checks of how the app was obtained, which the test passes itself. */
    private static MovieDetailsActivity open(Media media) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ApiClients.decodeTag(), "passed").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", media);
        ActivityController<MovieDetailsActivity> controller = Robolectric.buildActivity(MovieDetailsActivity.class, intent).create();
        controller.get().openedDirectly = true;
        MovieDetailsActivity page = controller.start().resume().visible().get();
        AppDriver.waitFor(() -> page.isDataLoaded && page.relatedAdapter != null ? true : null);
        return page;
    }

    @Test
    public void aTitleFromHomeShowsTheBackendsMovieWithItsCastAndRelatedTitles() throws Exception {
        RecyclerView row = AppDriver.home().findViewById(R.id.recycler_home);
        MovieDetailsActivity page = open(((app.ui.media.MediaAdapter2) row.getAdapter()).medias.get(0));
        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.contains("The Harbour Lights"));
        assertTrue(texts.toString(), texts.contains("Mara Lind"));
        assertTrue(texts.toString(), texts.contains("Lantern Street"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aRelatedTitleReopensThePageWithIt() throws Exception {
        MovieDetailsActivity page = open(injector().repository.api.getMovie("1").blockingFirst());
        page.binding.recyclerView2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.related_layout).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("Lantern Street", ((Media) next.getParcelableExtra("movie")).getTitle());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aCastMemberOpensTheirPageWithFilmographyAndLinks() throws Exception {
        MovieDetailsActivity page = open(injector().repository.api.getMovie("1").blockingFirst());
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cast_layout).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        CastDetailsActivity castPage = Robolectric.buildActivity(CastDetailsActivity.class, next).setup().get();
        AppDriver.waitFor(() -> castPage.loaded ? true : null);
        assertTrue(AppDriver.texts(castPage).contains("Mara Lind"));
        castPage.binding.twitterButton.performClick();
        assertEquals("https://twitter.com/maralind", shadowOf(castPage).getNextStartedActivity().getDataString());
    }

    private static com.lanbevel.di.AppInjector injector() {
        return (com.lanbevel.di.AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
    }
}
