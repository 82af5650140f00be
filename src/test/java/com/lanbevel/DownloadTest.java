/*
 * Exercises the download stack against the backend's short file: scheduled work downloads a stored
 * row, the add-download dialog adds and finishes one, a download waiting to retry is paused and
 * then resumed, and a service intent moves a download to a new folder. It also covers a movie
 * server downloaded in the app, a folder picked in the settings, and the link handed to an
 * external app. Rows are written and read through the DownloadDao of DownloadManager2 on another
 * thread via io. Tests wait on a row's statusCode or on a file's length, because the work runs
 * asynchronously.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.lanbevel.ui.downloadmanager.core.model.ChangeableParams;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.storage.DownloadDao;
import com.lanbevel.ui.downloadmanager.service.DownloadService;
import com.lanbevel.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.lanbevel.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.download.task.DownloadWorkScheduler;
import app.settings.DownloadSettingsFragment;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import app.ads2.AppUtils;
import app.stream.StreamLink;
import app.ui.adapters.DownloadAdapter;
import com.google.gson.Gson;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /**
     * These fields are built for each test, as JUnit creates a new instance per test method. The
     * manager comes from getInstance, and the dao is taken from its database.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File(app.getFilesDir(), "Download");
    private final DownloadManager2 manager = DownloadManager2.getInstance(app);
    private final DownloadDao dao = manager.db.downloadDao();

    /** A validated network, as WorkManager asks for on API 26 and up. */
    @Before
    public void network() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are tied to the active network, so a network-constrained work request
        // finds a validated internet connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void aStoredDownloadRunsAsWorkUntilItsFileIsInTheFolder() throws Exception {
        DownloadInfo info = add();
        // The row is stored first and then enqueued as work. Waiting for status 200 returns the
        // finished row, whose totalBytes must match the file on disk.
        DownloadWorkScheduler.enqueueRunWork(app, info);
        DownloadInfo done = status(info, 200);
        File file = new File(dir, "short.wav");
        assertTrue(file.length() > 0);
        assertEquals(file.length(), done.totalBytes);
    }

    @Test
    public void theAddDownloadDialogPrefilledFromALinkAddsADownloadThatRunsToTheEnd() throws Exception {
        AddInitParams params = new AddInitParams();
        params.url = System.getProperty(AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/short.wav");
        params.fileName = "added.wav";
        params.dirPath = Uri.fromFile(dir);
        FragmentActivity home = (FragmentActivity) AppDriver.home();
        AddDownloadDialog.newInstance(params).show(home.getSupportFragmentManager(), "add_download_dialog");
        // The dialog fragment is shown on the main looper. Idling it lets the dialog exist before
        // ShadowDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File file = new File(dir, "added.wav");
        // Raw SQL reads the row by file name. It counts only when the status is 200 and totalBytes
        // equals the downloaded file's length, and the query runs through io. The
        // try-with-resources closes the cursor on every poll.
        AppDriver.waitFor(() -> io(() -> {
            try (Cursor row = manager.db.getOpenHelper().getReadableDatabase().query(
                    "SELECT totalBytes FROM DownloadInfo WHERE fileName = ? AND statusCode = 200", new Object[]{"added.wav"})) {
                return row.moveToFirst() && row.getLong(0) == file.length() ? true : null;
            }
        }));
    }

    @Test
    public void aDownloadWaitingToRetryIsPausedAndThenResumedToTheEnd() throws Exception {
        DownloadInfo info = add();
        // The row is marked 194 with a retry delay of 60000 and a last-modified time of now before
        // it is enqueued.
        info.statusCode = 194;
        info.retryAfter = 60000;
        info.lastModify = System.currentTimeMillis();
        DownloadWorkScheduler.enqueueRunWork(app, info);
        // The first call must bring the row to 193, and the second must carry it on to 200. The
        // same call toggles the download between the two states.
        manager.pauseResumeDownload(info.id);
        status(info, 193);
        manager.pauseResumeDownload(info.id);
        status(info, 200);
    }

    @Test
    public void aNewFolderSentToTheServiceIsStoredOnTheDownload() throws Exception {
        DownloadInfo info = add();
        ChangeableParams params = new ChangeableParams();
        params.dirPath = Uri.fromFile(new File(dir, "moved"));
        // The change-params action carries the download id and a ChangeableParams with the new
        // folder.
        Intent intent = new Intent(app, DownloadService.class).setAction(DownloadService.ACTION_CHANGE_PARAMS)
                .putExtra("download_id", info.id).putExtra("params", params);
        // The service is created and given the intent through onStartCommand, with flags 0 and
        // start id 1.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        // The stored row is reread through io until its dirPath equals the folder that was sent.
        AppDriver.waitFor(() -> params.dirPath.equals(io(() -> dao.getInfoById(info.id)).dirPath) ? true : null);
    }

    @Test
    public void theInAppChoiceForAMoviesServerDownloadsItIntoTheDownloadFolder() throws Exception {
        downloadOptions().findViewById(R.id.withApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The in-app choice saves into the app's external downloads folder, under a file named
        // TheHarbourLights.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TheHarbourLights");
        AppDriver.waitFor(() -> file.length() > 0 ? true : null);
        // The movie is kept among the device's downloads, which show its page's downloaded button.
        assertTrue(((AppInjector) ((App) app).androidInjector()).repository.downloads.isMyDownload(1));
    }

    @Test
    public void aFolderPickedInTheDownloadSettingsReceivesTheNextDownload() throws Exception {
        File picked = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Picked");
        // The folder is created before the picker opens, so the file manager can list it.
        picked.mkdirs();
        FragmentActivity settings = (FragmentActivity) AccountTest.settings();
        settings.findViewById(R.id.download_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.texts(settings);
        ((DownloadSettingsFragment) settings.getSupportFragmentManager().getFragments().get(0)).getListView().getChildAt(0).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        Activity manager = Robolectric.buildActivity(FileManagerDialog.class, pick).setup().get();
        AppDriver.texts(manager);
        ((RecyclerView) manager.findViewById(R.id.file_list)).getChildAt(0).performClick();
        manager.findViewById(R.id.select).performClick();
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, shadowOf(manager).getResultIntent());

        downloadOptions().findViewById(R.id.withApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The next in-app download must land in the picked folder instead of the default one.
        File file = new File(picked, "TheHarbourLights");
        AppDriver.waitFor(() -> file.length() > 0 ? true : null);
    }

    @Test
    public void theAdmChoiceHandsTheServersLinkToThatApp() throws Exception {
        Dialog options = downloadOptions();
        options.findViewById(R.id.withAdm).performClick();
        Intent adm = shadowOf(app).getNextStartedActivity();
        // The intent must target that package name and carry the server's link as its data.
        assertEquals("com.dv.adm", adm.getPackage());
        assertEquals(link, adm.getDataString());
    }

    /**
     * This is built from the same base URL rewrite the downloads use, so the link checked by the
     * external-app test matches the one put on the server row.
     */
    private final String link = System.getProperty(AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/short.wav");

    /** A movie page's download button, then its server's row, which the settings' external downloaders turn into a choice. */
    private Dialog downloadOptions() throws Exception {
        AppDriver.passTheGate();
        Activity main = AppDriver.home();
        ((RecyclerView) main.findViewById(R.id.recycler_home)).getChildAt(0).findViewById(R.id.details_layout).performClick();
        MovieDetailsActivity page = (MovieDetailsActivity) AppDriver.follow(main);
        AppDriver.waitFor(() -> page.isDataLoaded ? true : null);
        page.binding.imageView3.performClick();
        // The first child of the dialog's content view is the servers list.
        RecyclerView servers = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The movie's server, pointed at the backend's short file.
        ((DownloadAdapter) servers.getAdapter()).items.set(0, new Gson().fromJson("{\"server\": \"Main\", \"link\": \"" + link + "\"}", StreamLink.class));
        // Giving the list a size lays out its rows, which getChildAt needs to return the first
        // one.
        servers.layout(0, 0, 1000, 1000);
        servers.getChildAt(0).findViewById(R.id.downloadLayout).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Stores a DownloadInfo for the short file in the Download folder and returns it. The id the
     * tests read later comes from that same object.
     */
    private DownloadInfo add() throws Exception {
        String url = System.getProperty(AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/short.wav");
        DownloadInfo info = new DownloadInfo(Uri.fromFile(dir), url, "short.wav");
        io(() -> {
            dao.addInfo(info);
            return null;
        });
        return info;
    }

    /**
     * Rereads the row by id until its statusCode equals code, then returns that row.
     */
    private DownloadInfo status(DownloadInfo info, int code) throws Exception {
        return AppDriver.waitFor(() -> {
            DownloadInfo row = io(() -> dao.getInfoById(info.id));
            return row.statusCode == code ? row : null;
        });
    }

    /**
     * Runs the call on a single-thread executor and blocks until it finishes, so database calls
     * stay off the test's main thread. Any failure, including one thrown by the call, is rethrown
     * wrapped in a RuntimeException.
     */
    private static <T> T io(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
