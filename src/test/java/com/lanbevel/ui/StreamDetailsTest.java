/*
 * Tests two actions of the stream details screen against the test backend. For sharing, the test
 * sets the share listener on the icon itself and checks the text of the ACTION_SEND intent. For
 * reporting, it calls the view model's sendReport and waits for the message in the report
 * LiveData. Both tests fetch the stream through the injected repository and open the activity with
 * it in the "movie" extra.
 */
package com.lanbevel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanbevel.App;
import com.lanbevel.AppDriver;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import app.streaming.ads.ShareClickListener;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamDetailsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void oneTapOnShareSendsTheStreamsTitleAndLink() throws Exception {
        // The home screen is brought up before this page is built; the report test builds its page
        // directly.
        AppDriver.home();
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        // The second argument is passed as null, and blockingFirst waits for the stream record.
        Media stream = injector.repository.api.getStreaming("501", null).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", stream);
        StreamingetailsActivity page = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        // As StreamingDetailObserver arms the share icon.
        page.binding.shareIcon.setOnClickListener(new ShareClickListener(page, stream.getTitle(), stream.getId(), 0));
        page.binding.shareIcon.performClick();
        // The send intent is read at once, without waitFor, so the click must start it
        // synchronously.
        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The text must hold the quoted title, a path ending in the stream id 501, and the app
        // link.
        assertTrue(text, text.contains("'Harbour News 24' on Lanbevel"));
        assertTrue(text, text.contains("/streaming/501"));
        assertTrue(text, text.contains("https://lanbevel.example/app"));
    }

    /** The call ReportClickListener makes when the report dialog is sent. */
    @Test
    public void aReportReachesTheBackend() throws Exception {
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        Media stream = injector.repository.api.getStreaming("502", null).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", stream);
        StreamingetailsActivity page = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        // Reports Morning Wire (stream 502) with the reason "no sound".
        page.streamingDetailViewModel.sendReport(stream.getTitle(), "no sound");
        // The backend's reply repeats the title after "Report received: ".
        assertEquals("Report received: Morning Wire", AppDriver.waitFor(() -> page.streamingDetailViewModel.report.getValue()).getMessage());
    }
}
