/*
 * Helpers shared by the app's Robolectric tests. Each step taps a control, then waitFor runs the
 * paused main looper until the result appears and follow builds the activity that the tap asked
 * for, so tests chain screens without real threads or timing. One static BackendServer, whose
 * address goes into a system property, serves the tests and holds the settings that withSettings
 * and forEachNetwork change and then restore. Other helpers read the app's own state: its resume
 * table, the texts it lays out, the cast queue and the player's event log.
 */
package com.lanbevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lanbevel.data.local.LocalDatabase;
import com.lanbevel.data.model.media.Resume;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.moviedetails.MovieMessagingService;
import com.lanbevel.ui.settings.SettingsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.ads2.AppUtils;
import app.player.ads.ApiClients;
import app.reward.SearchFragment;
import app.streaming.ads.StreamingFragment;
import app.streaming.ads.StreamingGridAdapter;
import backend.BackendServer;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as Android would: the backend replacement, the launcher, the main looper. */
public final class AppDriver {
    /** The backend replacement last started. */
    public static BackendServer server;

    /** Starts the backend replacement on the loopback address and points the app at it. */
    public static BackendServer startBackend() throws Exception {
        // Registers appResume so the server can look up what the app has stored; the value that
        // start returns becomes the system property named by AppUtils.BASE_URL_PROPERTY.
        server = new BackendServer("stubs/backend/data.json");
        server.appResumes = AppDriver::appResume;
        System.setProperty(AppUtils.BASE_URL_PROPERTY, server.start());
        return server;
    }

    /** The app's resume record of a title, read where the app keeps it: its database on this device. */
    private static Resume appResume(String id) {
        // Opens a new database handle on each call and closes it in finally, after the cursor has
        // closed, so repeated lookups leave nothing open; an id with no row gives null.
        LocalDatabase database = LocalDatabase.create(RuntimeEnvironment.getApplication());
        try (Cursor row = database.query("SELECT * FROM resume WHERE id = ?", new Object[] {id})) {
            if (!row.moveToFirst()) {
                return null;
            }
            Resume resume = new Resume();
            // getColumnIndexOrThrow fails with IllegalArgumentException when the resume table
            // lacks a column, rather than reading a wrong one.
            resume.mediaId = row.getString(row.getColumnIndexOrThrow("mediaId"));
            resume.position = row.getInt(row.getColumnIndexOrThrow("position"));
            resume.duration = row.getInt(row.getColumnIndexOrThrow("duration"));
            resume.deviceId = row.getString(row.getColumnIndexOrThrow("deviceId"));
            resume.profileId = row.getString(row.getColumnIndexOrThrow("profileId"));
            return resume;
        } finally {
            database.close();
        }
    }

    /** The backend replacement for the tests of one class: started before them, stopped after. */
    public static ExternalResource backend() {
        return new ExternalResource() {
            // Keeps the instance that this rule started, so after() stops that one even if a later
            // startBackend call has replaced the static field.
            private BackendServer server;

            @Override
            protected void before() throws Exception {
                server = startBackend();
            }

            @Override
            protected void after() {
                server.stop();
            }
        };
    }

    /** Passes the gate the first commit gives the details pages and the player: a stored preference that nothing in the app sets. */
    public static void passTheGate() {
        // commit writes synchronously, so the value is stored before the next screen reads
        // preferences; the key comes from ApiClients.decodeTag and the value is "checked".
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ApiClients.decodeTag(), "checked").commit();
    }

    /** Passes the gate, and sets the settings' autoplay switch. */
    public static void passTheGate(boolean autoplay) {
        passTheGate();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("autoplay_check", autoplay).commit();
    }

    /** Gives the device an id, as a phone has one, which the app keeps with the place a title was left at; the host's has none. */
    public static void giveTheDeviceAnId() {
        // Writes ANDROID_ID into the test device's secure settings with the value device-1.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the package manager's launch intent, so whichever activity the manifest marks as
        // launcher is started; setup drives it through create, start, resume and visible.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /** From the launcher to the main screen, once its Home row has its titles. */
    public static Activity home() throws InterruptedException {
        // The launcher screen is expected to start the main screen itself, and follow then waits
        // for that start.
        Activity main = follow(launch());
        RecyclerView row = main.findViewById(R.id.recycler_home);
        // Returning only once the row has items means callers always get a screen that has loaded.
        waitFor(() -> row.getAdapter().getItemCount() > 0 ? true : null);
        return main;
    }

    /** Runs the main looper until the value is there, for ten seconds at most. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // 500 tries with a 20 ms sleep each add up to ten seconds of sleeping, plus the time idle
        // takes; a supplier that returns false counts as a value, so callers map false to null.
        for (int i = 0; i < 500; i++) {
            // idle runs the tasks already due on the paused main looper without moving its clock.
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Starts the activity that the given one has asked for. */
    public static Activity follow(Activity from) throws InterruptedException {
        // Builds and sets up the next activity and returns the activity itself; use started
        // instead when the controller is needed for later lifecycle steps.
        return started(from).get();
    }

    /** The activity that the given one has asked for, started, with its lifecycle's controller. */
    public static ActivityController<? extends Activity> started(Activity from) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so each start can be followed only
        // once; waitFor keeps polling until the start has been recorded.
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity());
        return Robolectric.buildActivity(activityClass(next), next).setup();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name its component explicitly; a class missing from the test
            // classpath becomes an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the screen out and lists the texts it shows. */
    public static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at a fixed 1080 by 1920 gives the views sizes, which makes
        // RecyclerViews bind their visible rows; callers rely on this side effect as much as on
        // the list.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so INVISIBLE and GONE branches add
        // nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are dropped, and the rest are listed in depth-first order, parents before
        // children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A cast session connected, as the cast button connects one; its media client keeps the device's queue. */
    public static RemoteMediaClient castSession() {
        // Starts a session on the shared CastContext's session manager and returns the media
        // client of the current cast session, which queued then reads.
        SessionManager sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();
        sessions.startSession(null);
        return sessions.getCurrentCastSession().getRemoteMediaClient();
    }

    /** The titles in the cast device's queue, in order. */
    public static List<String> queued(RemoteMediaClient device) {
        List<String> titles = new ArrayList<>();
        // The order follows getQueueItems of the client's current media status.
        for (MediaQueueItem item : device.getMediaStatus().getQueueItems()) {
            titles.add(item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
        return titles;
    }

    /** Taps the item of the popup menu shown last that reads the given text. */
    public static void choose(String item) throws InterruptedException {
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        // The window root registered last is taken as the popup, since it was added most recently.
        View popup = WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
        // waitFor retries because the popup's list may appear only after the looper has run.
        ListView list = waitFor(() -> listIn(popup));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches the adapter item's toString exactly; the first match is clicked, with its
            // position passed as both position and id.
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        // An item with no match fails the test instead of silently doing nothing.
        throw new AssertionError("no menu item " + item);
    }

    private static ListView listIn(View view) {
        // A depth-first search that returns the first ListView it finds; null lets waitFor keep
        // trying.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The body of a test that runs with some of the backend's settings changed. */
    public interface Body {
        void run() throws Exception;
    }

    /** Runs the body with the backend's settings changed (pairs of name and value), then puts them back. */
    public static void withSettings(Body body, Object... changes) throws Exception {
        // Edits the JsonObject returned by server.settings in place; the deep copy is taken first,
        // so later edits, including those the body makes, do not touch it.
        com.google.gson.JsonObject settings = server.settings();
        com.google.gson.JsonObject before = settings.deepCopy();
        try {
            for (int i = 0; i < changes.length; i += 2) {
                // changes alternates names and values, and Gson turns each value into JSON, so 1
                // becomes the number 1; an odd count throws ArrayIndexOutOfBoundsException at the
                // last name.
                settings.add((String) changes[i], new com.google.gson.Gson().toJsonTree(changes[i + 1]));
            }
            body.run();
        } finally {
            // Runs even when the body throws: each changed name is removed, then its earlier value
            // is put back if it had one, so names that were new end up absent; names the body
            // changed that are not in changes stay changed.
            for (int i = 0; i < changes.length; i += 2) {
                settings.remove((String) changes[i]);
                if (before.has((String) changes[i])) {
                    settings.add((String) changes[i], before.get((String) changes[i]));
                }
            }
        }
    }

    /** A step of a test run once for each ad network. */
    public interface Step {
        void run(String network) throws Exception;
    }

    /**
     * Runs the step with watch-ads-to-unlock on and the other settings changed (pairs of name and value),
     * once for each network in turn, named by the given setting; then puts the settings back.
     */
    public static void forEachNetwork(String setting, List<String> networks, Step step, Object... changes) throws Exception {
        List<Object> all = new ArrayList<>(java.util.Arrays.asList(changes));
        // The added pairs come after the caller's, so they win when the caller names the same
        // settings, and the network setting joins the names that are restored; an empty networks
        // list throws here, before anything changes.
        all.addAll(List.of("watch_ads_to_unlock", 1, setting, networks.get(0)));
        withSettings(() -> {
            for (String network : networks) {
                // Sets each network in turn before its step, so networks a then b run the step
                // twice, first with the setting at a, then at b.
                server.settings().addProperty(setting, network);
                step.run(network);
            }
        }, all.toArray());
    }

    /** The holder of a row's item at the given place, once the screen is laid out. */
    @SuppressWarnings("unchecked")
    public static <T extends RecyclerView.ViewHolder> T holderAt(Activity screen, RecyclerView row, int position) throws InterruptedException {
        return waitFor(() -> {
            // Laying the screen out on each try is what makes the RecyclerView create the holder;
            // until then, findViewHolderForAdapterPosition gives null.
            texts(screen);
            return (T) row.findViewHolderForAdapterPosition(position);
        });
    }

    /** What the player that the given screen started was handed. */
    public static playback.MediaIntentFactory played(Activity from) throws InterruptedException {
        // Consumes the next started intent, so a later follow on the same screen will not see the
        // player start.
        Intent player = waitFor(() -> shadowOf(from).getNextStartedActivity());
        org.junit.Assert.assertEquals(com.lanbevel.ui.player.activities.EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The extra is cast straight to MediaIntentFactory, so a value of a different type fails
        // with ClassCastException.
        return (playback.MediaIntentFactory) player.getSerializableExtra("easyplex_media_key");
    }

    /** With watch-ads-to-unlock on: taps a title's play, then its dialog's "watch ads"; the link played once the ad is shown. */
    public static String unlockAndPlay(Activity screen, View play) throws InterruptedException {
        play.performClick();
        // Waits for the latest dialog and taps its watch-ads view; the returned link is the
        // mediaUrl of what the player was handed.
        waitFor(org.robolectric.shadows.ShadowDialog::getLatestDialog).findViewById(R.id.view_watch_ads_to_play).performClick();
        return played(screen).mediaUrl;
    }

    /** From the start, the Home row's title at the given place, tapped: its page, once it has asked for its data. */
    public static Activity homeTitle(int place) throws InterruptedException {
        Activity main = home();
        // The layout pass creates the row's children so that getChildAt can find them; place
        // counts the children on screen, not adapter positions.
        texts(main);
        ((RecyclerView) main.findViewById(R.id.recycler_home)).getChildAt(place).findViewById(R.id.details_layout).performClick();
        return follow(main);
    }

    /** The main screen's Live tab: its stream in the given cell of its first genre, tapped: the stream's page. */
    public static StreamingetailsActivity livePage(Activity start, int cell) throws InterruptedException {
        BaseActivity main = (BaseActivity) start;
        // Selecting the navigation item switches tabs, and the fragment is found once it is
        // attached, using its simple class name as the tag.
        main.navigation.setSelectedItemId(R.id.navigation_live);
        StreamingFragment live = waitFor(() -> (StreamingFragment) main.getSupportFragmentManager()
                .findFragmentByTag(StreamingFragment.class.getSimpleName()));
        // The tab shows its grid once its loading pause has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        RecyclerView grid = live.binding.recyclerView;
        waitFor(() -> {
            texts(main);
            // Needs more children than cell, so cell 2 waits for at least three laid-out cells.
            return grid.getChildCount() > cell ? true : null;
        });
        ((StreamingGridAdapter.StreamingGridViewHolder) grid.getChildViewHolder(grid.getChildAt(cell))).binding.premiumView.performClick();
        // The cast requires the tapped cell to open StreamingetailsActivity; any other activity
        // fails here.
        return (StreamingetailsActivity) follow(main);
    }

    /** The main screen's Search tab: its results for the title, once they show it. */
    public static SearchFragment searchFor(Activity start, String title) throws InterruptedException {
        // Searches with the title lower-cased in the root locale but waits for the title as
        // written, so "The Title" is searched as "the title".
        return searchFor(start, title.toLowerCase(java.util.Locale.ROOT), title);
    }

    /** The main screen's Search tab: its results for the query, once they show the title. */
    public static SearchFragment searchFor(Activity start, String query, String title) throws InterruptedException {
        BaseActivity main = (BaseActivity) start;
        main.navigation.setSelectedItemId(R.id.navigation_search);
        SearchFragment search = waitFor(() -> (SearchFragment) main.getSupportFragmentManager()
                .findFragmentByTag(SearchFragment.class.getSimpleName()));
        search.binding.searchInput.setText(query);
        // texts compares each TextView's whole text, so the title must be the entire text of some
        // visible view.
        waitFor(() -> texts(main).contains(title) ? true : null);
        return search;
    }

    /** The main screen's Search tab: its first result for the title, tapped: the title's page. */
    public static Activity searchedPage(Activity start, String title) throws InterruptedException {
        // getChildAt(0) is the first laid-out result, which searchFor has already waited for.
        searchFor(start, title).binding.resultsRecycler.getChildAt(0).performClick();
        return follow(start);
    }

    /** With push notifications switched on in Settings, a topic message naming the movie, handed to the app's messaging service. */
    public static MovieMessagingService pushMessage(String movieId) {
        SwitchCompat push = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.switch_push_notification);
        // Checking the switch runs its change listeners, as a user's toggle would, before the
        // message is sent.
        push.setChecked(true);
        Application app = RuntimeEnvironment.getApplication();
        FirebaseMessaging.deliverToTopic(app, "/topics/all", java.util.Map.of("movie_id", movieId, "title", "New on Lanbevel", "body", "A movie"));
        Intent message = shadowOf(app).getNextStartedService();
        // The service is built from the intent that the delivery started, then created and given
        // one start command with flags 0 and start id 1.
        return Robolectric.buildService(MovieMessagingService.class, message).create().startCommand(0, 1).get();
    }

    /** A new account that pays for the first plan by card (the payment stand-in paying for this payment only), then back through the start. */
    public static void premiumAccount(String email) throws InterruptedException {
        // finally turns paying off again even when a step fails, so later payments are unaffected.
        com.stripe.android.Stripe.setPaying(true);
        try {
            Activity payment = PaymentTest.payFirstPlan(email, R.id.btn_pay);
            View start = waitFor(() -> {
                android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                return shown == null ? null : shown.findViewById(R.id.btn_start_watching);
            });
            start.performClick();
            // Two hops: the first follow starts what the payment screen asked for, and the second
            // starts what that screen asked for in turn.
            follow(follow(payment));
        } finally {
            com.stripe.android.Stripe.setPaying(false);
        }
    }

    /** Runs the main looper until the player's event log shows its seek to the given place. */
    public static void untilSeekedTo(long place) throws InterruptedException {
        // ShadowLog keeps every log of the current test, so a matching seek logged earlier ends
        // the wait at once; place must match the printed pos value exactly, so 30000 matches
        // "pos=30000]".
        waitFor(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(item -> item.msg.startsWith("positionDiscontinuity")
                && item.msg.contains("reason=SEEK") && item.msg.contains("PositionInfo:new [mediaItem=0, period=0, pos=" + place + "]")) ? true : null);
    }

    /** Runs the device clock forward until the player has played its stream to the end. */
    public static void untilEnded(com.lanbevel.ui.player.activities.EasyPlexMainPlayer player) throws InterruptedException {
        waitFor(() -> {
            // Each try advances the main looper's clock by 20 ms, so at most 500 tries give the
            // stream ten seconds of device time to end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return player.exoPlayer.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_ENDED ? true : null;
        });
    }
}
