package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.credits.Cast;
import com.lanbevel.ui.casts.CastDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import app.ads.listeners.AppnextOpenListener;
import app.ads2.AppUtils;
import app.ads2.InterstitialAdListener2;
import app.ads2.MaxInterstitialListener;
import app.ads2.RewardedAdListener;
import app.data.response.Credits;
import app.ui.cast.SocialLinkClickListener;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** A tap on the first title of the Home row opens its page. */
    private static MovieDetailsActivity openFromHome() throws Exception {
        Activity main = AppDriver.home();
        AppDriver.texts(main);
        RecyclerView row = main.findViewById(R.id.recycler_home);
        row.getChildAt(0).findViewById(R.id.details_layout).performClick();
        return (MovieDetailsActivity) AppDriver.follow(main);
    }

    @Test
    public void aTitleFromHomeOpensItsPageWhichLoadsTheMovieAndItsCastFromTheBackend() throws Exception {
        MovieDetailsActivity page = openFromHome();
        Media movie = AppDriver.waitFor(() -> page.viewModel.movieDetail.getValue());
        assertEquals("The Harbour Lights", movie.getTitle());
        assertEquals("Mara Lind", movie.getCast().get(0).getName());
        assertEquals(2, movie.getCast().size());
    }

    @Test
    public void aCastMemberOpensTheirPageAndItsLinksStartTheirIntents() throws Exception {
        MovieDetailsActivity page = openFromHome();
        Cast member = AppDriver.waitFor(() -> page.viewModel.movieDetail.getValue()).getCast().get(0);
        Intent intent = new Intent(page, CastDetailsActivity.class);
        intent.putExtra("cast", member);
        CastDetailsActivity castPage = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        assertEquals("The keeper", AppDriver.waitFor(() -> castPage.viewModel.castDetail.getValue()).getRole());

        Credits links = castPage.viewModel.repository.api.getCastCredits(member.getId(), null).blockingFirst();
        new SocialLinkClickListener(castPage, links, 0).onClick(null);
        assertEquals("https://twitter.com/maralind", shadowOf(castPage).getNextStartedActivity().getDataString());
        new SocialLinkClickListener(castPage, links, 1).onClick(null);
        assertEquals("https://www.instagram.com/mara.lind", shadowOf(castPage).getNextStartedActivity().getDataString());

        Credits none = castPage.viewModel.repository.api.getCastCredits(12, null).blockingFirst();
        new SocialLinkClickListener(castPage, none, 0).onClick(null);
        assertNull(shadowOf(castPage).getNextStartedActivity());
        assertEquals("No Twitter Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachNetworksShownInterstitialRestartsTheCountOfDetailsPagesThatCapsIt() {
        AppUtils.ironSourceCount = 3;
        AppUtils.appnextCount = 3;
        AppUtils.vungleCount = 3;
        AppUtils.maxCount = 3;
        new InterstitialAdListener2().onInterstitialAdOpened();
        AppnextOpenListener.TYPE_1.adOpened();
        new RewardedAdListener().onAdStart("placement");
        new MaxInterstitialListener().onAdDisplayed(null);
        assertEquals(0, AppUtils.ironSourceCount + AppUtils.appnextCount + AppUtils.vungleCount + AppUtils.maxCount);
    }
}
