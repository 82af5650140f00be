/*
 * Covers four separate app paths against a shared backend: a power broadcast restarting a stored
 * download, cancelling a subscription from Settings, push messages for an unknown and a known
 * movie, and the movie page's no-related-titles text. Database reads and writes go through io,
 * which runs them off the test thread and waits for the result. Each assertion that depends on
 * background work first polls with AppDriver.waitFor.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieMessagingService;
import com.lanbevel.ui.splash.SplashActivity;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.ads2.AppUtils;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class ReceiversAndSlipsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /**
     * Blocks until the call finishes and returns its result; any failure, checked or not, is
     * rethrown as a RuntimeException so io can sit inside lambdas.
     */
    private static <T> T io(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A download the device keeps, not yet run, runs to its end once the charger is plugged in or unplugged. */
    @Test
    public void aPowerChangeQueuesAWaitingDownloadAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network is given internet and validated capabilities so the app sees a
        // working connection before the download is queued.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppDriver.home();

        DownloadManager2 manager = DownloadManager2.getInstance(app);
        // The same check runs once for the charger being plugged in and once for it being
        // unplugged.
        for (String action : new String[] {Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED}) {
            // The base URL's "/api/" becomes "/files/short.wav?power=" plus the action, so each
            // pass stores a distinct URL.
            String url = System.getProperty(AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/short.wav?power=" + action);
            DownloadInfo waiting = new DownloadInfo(Uri.fromFile(new File(app.getFilesDir(), "Download")), url, action + ".wav");
            // The row is only stored, not started, so the broadcast below is what has to run it.
            io(() -> {
                manager.db.downloadDao().addInfo(waiting);
                return null;
            });
            app.sendBroadcast(new Intent(action));
            // Re-reads the stored row on each poll until its statusCode is 200.
            AppDriver.waitFor(() -> io(() -> manager.db.downloadDao().getInfoById(waiting.id)).statusCode == 200 ? true : null);
        }
    }

    /** Settings' Cancel subscription keeps the account the backend answers: after the restart, Settings shows a free account. */
    @Test
    public void afterCancellingSettingsShowsAFreeAccount() throws Exception {
        AppDriver.premiumAccount("nia@example.org");
        Activity settings = AccountTest.settings();
        // The premium account's expiry row is visible before cancelling, so the later GONE checks
        // show a real change.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.membership_expire_in).getVisibility());
        settings.findViewById(R.id.cancel_subcription_button).performClick();
        // Cancelling restarts the app at SplashActivity.
        assertTrue(AppDriver.follow(settings) instanceof SplashActivity);

        // Settings is opened again so it reads the account the backend now answers.
        Activity again = AccountTest.settings();
        assertEquals(View.VISIBLE, again.findViewById(R.id.auth_free).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.membership_expire_in).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.btn_premuim).getVisibility());
    }

    /** A push message for a movie the backend doesn't have posts nothing; the service ends as usual and the next message posts. */
    @Test
    public void aPushMessageForAnUnknownMoviePostsNothingAndTheAppKeepsRunning() throws Exception {
        AppDriver.home();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The backend has no movie "999"; the service must still stop itself.
        MovieMessagingService unknown = AppDriver.pushMessage("999");
        AppDriver.waitFor(() -> shadowOf(unknown).isStoppedBySelf() ? true : null);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // A known id afterwards shows the service still posts, making exactly one notification.
        MovieMessagingService known = AppDriver.pushMessage("1");
        AppDriver.waitFor(() -> shadowOf(known).isStoppedBySelf() ? true : null);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    /** A movie without related titles says so where they would be; one with them does not. */
    @Test
    public void theMoviePageSaysWhenItHasNoRelatedTitles() throws Exception {
        Activity main = AppDriver.home();
        RecyclerView trending = main.findViewById(R.id.trending_row).findViewById(R.id.row_list);
        MovieDetailsActivity lanternStreet = (MovieDetailsActivity) HomeRowsTest.tapFirst(main, trending);
        // relatedAdapter is null until the related titles have loaded, so waitFor polls on it.
        AppDriver.waitFor(() -> lanternStreet.relatedAdapter);
        assertTrue(AppDriver.texts(lanternStreet).contains(lanternStreet.getString(R.string.no_related_titles)));

        // homeTitle(0) opens a movie that has related titles, so the message must be absent.
        MovieDetailsActivity harbourLights = (MovieDetailsActivity) AppDriver.homeTitle(0);
        AppDriver.waitFor(() -> harbourLights.relatedAdapter);
        assertFalse(AppDriver.texts(harbourLights).contains(harbourLights.getString(R.string.no_related_titles)));
    }
}
