package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.lanbevel.ui.downloadmanager.core.model.ChangeableParams;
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
import app.ads2.AppUtils;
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

    private final Context app = RuntimeEnvironment.getApplication();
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
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void aStoredDownloadRunsAsWorkUntilItsFileIsInTheFolder() throws Exception {
        DownloadInfo info = add();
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
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File file = new File(dir, "added.wav");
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
        info.statusCode = 194;
        info.retryAfter = 60000;
        info.lastModify = System.currentTimeMillis();
        DownloadWorkScheduler.enqueueRunWork(app, info);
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
        Intent intent = new Intent(app, DownloadService.class).setAction(DownloadService.ACTION_CHANGE_PARAMS)
                .putExtra("download_id", info.id).putExtra("params", params);
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        AppDriver.waitFor(() -> params.dirPath.equals(io(() -> dao.getInfoById(info.id)).dirPath) ? true : null);
    }

    private DownloadInfo add() throws Exception {
        String url = System.getProperty(AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/short.wav");
        DownloadInfo info = new DownloadInfo(Uri.fromFile(dir), url, "short.wav");
        io(() -> {
            dao.addInfo(info);
            return null;
        });
        return info;
    }

    private DownloadInfo status(DownloadInfo info, int code) throws Exception {
        return AppDriver.waitFor(() -> {
            DownloadInfo row = io(() -> dao.getInfoById(info.id));
            return row.statusCode == code ? row : null;
        });
    }

    private static <T> T io(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
