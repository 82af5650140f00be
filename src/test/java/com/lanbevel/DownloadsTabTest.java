/*
 * Drives the app's Downloads tab end to end against the test backend: each test opens the tab from
 * the launcher, stores a download record and schedules its work, then waits for the row to show an
 * expected status. Downloads are named apart from the backend file they fetch, so a row's name can
 * differ from its source. Rows are found by name and waited on by their exact status text. Status
 * text moves a row between page 0 (queued) and page 1 (completed), and failed downloads end up on
 * page 1. The long-press menu drives open and delete.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;
import com.lanbevel.ui.downloadmanager.ui.main.DownloadsFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import app.ads2.AppUtils;
import app.download.DownloadFragment;
import app.download.task.DownloadWorkScheduler;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTabTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

    /** The validated network that the downloads' work waits for; FileProvider's roots as this test's app has them. */
    @Before
    public void network() throws Exception {
        // Runs before each test because FileProvider keeps its parsed roots in a static cache;
        // clearing it makes the next URI build read this test application's paths instead of ones
        // cached by an earlier test.
        new DownloadTest().network();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** A download of one of the backend's files under the given name, stored and run as the downloader runs it. */
    private void download(String file, String name) throws Exception {
        DownloadInfo info = new DownloadInfo(Uri.fromFile(dir), System.getProperty(AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/" + file), name);
        // The insert runs on another thread, and get() blocks until it finishes, so the record
        // exists before its work is scheduled on the next line.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).downloadDao().addInfo(info)).get();
        DownloadWorkScheduler.enqueueRunWork(app, info);
    }

    /** From the launcher, the Downloads tab. */
    private static Fragment downloadsTab() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        main.navigation.setSelectedItemId(R.id.navigation_download);
        // The tab fragment is added after the navigation change is handled, so its lookup by the
        // class's simple name is retried until it appears.
        return AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(DownloadFragment.class.getSimpleName()));
    }

    /** The tab's page (0: queued, 1: completed), selected. */
    private static DownloadsFragment page(Fragment tab, int index) throws Exception {
        ((TabLayout) tab.requireView().findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Page fragments are looked up by the tag "f" plus the index, e.g. "f1" for the completed
        // page, and may only exist after the tab selection is processed.
        return AppDriver.waitFor(() -> (DownloadsFragment) tab.getChildFragmentManager().findFragmentByTag("f" + index));
    }

    /** Each row the page shows: its file's name and its status line. */
    private static Map<String, String> rows(DownloadsFragment page) {
        // Called for its effect on the activity before the children are read; its returned list is
        // not used here.
        AppDriver.texts(page.requireActivity());
        RecyclerView list = page.binding.recyclerView;
        // Insertion order follows the on-screen order; two rows with the same name would keep only
        // the later status.
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.put(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString(),
                    ((TextView) list.getChildAt(i).findViewById(android.R.id.text2)).getText().toString());
        }
        return rows;
    }

    private static View row(DownloadsFragment page, String file, String status) throws Exception {
        // The infinite loop below relies on this wait: it only returns once a child with this name
        // shows this exact status, so the search always finds a match among the current children.
        AppDriver.waitFor(() -> status.equals(rows(page).get(file)) ? true : null);
        RecyclerView list = page.binding.recyclerView;
        for (int i = 0; ; i++) {
            if (((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString().equals(file)) {
                return list.getChildAt(i);
            }
        }
    }

    /** A long press on the row, then its menu's item of the given title. */
    private static void menu(View row, String title) {
        row.performLongClick();
        // The long press opens a popup whose content is a ListView of menu items, reached through
        // Robolectric's record of the latest popup window.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The list has no child views until measured and laid out; without this getChildAt would
        // return null and the click below would have no view.
        items.measure(0, 0);
        items.layout(0, 0, 500, 500);
        // Every item with a matching title is clicked, not just the first.
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getTitle().toString().equals(title)) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
    }

    @Test
    public void eachDownloadShowsItsStatusAndAFailedOneIsListedAsFailed() throws Exception {
        Fragment tab = downloadsTab();
        download("slow.wav", "running.wav");
        download("short.wav", "done.wav");
        // A name with no backend file, so its download fails with the 404 status asserted below.
        download("missing.wav", "missing.wav");
        row(page(tab, 0), "running.wav", "Downloading");
        DownloadsFragment completed = page(tab, 1);
        // Finished and failed downloads are both looked for on the completed page, not the queued
        // one.
        row(completed, "done.wav", "Completed · 8.0 kB");
        row(completed, "missing.wav", "Failed: HTTP 404");
    }

    @Test
    public void aTapPausesARunningDownloadAndAnotherResumesItToTheEnd() throws Exception {
        Fragment tab = downloadsTab();
        download("slow.wav", "paused.wav");
        DownloadsFragment queued = page(tab, 0);
        // The slow file keeps the download running long enough for the tap to land mid-transfer;
        // the second tap waits for the paused status before resuming.
        row(queued, "paused.wav", "Downloading").performClick();
        row(queued, "paused.wav", "Paused · 64 kB").performClick();
        row(page(tab, 1), "paused.wav", "Completed · 64 kB");
    }

    @Test
    public void aCompletedDownloadOpensInAViewerAndItsMenuDeletesItWithItsFile() throws Exception {
        Fragment tab = downloadsTab();
        download("short.wav", "opened.wav");
        DownloadsFragment completed = page(tab, 1);
        menu(row(completed, "opened.wav", "Completed · 8.0 kB"), "Open");
        // The "Open" item starts a chooser; the viewer intent is the chooser's EXTRA_INTENT,
        // carrying a FileProvider content URI rather than a file path.
        Intent viewer = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("content://com.lanbevel.provider/files/Download/opened.wav", viewer.getDataString());

        menu(row(completed, "opened.wav", "Completed · 8.0 kB"), "Delete");
        AlertDialog confirm = AppDriver.waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        ((CheckBox) confirm.findViewById(R.id.delete_with_file)).setChecked(true);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Done only when both the row is gone and the file no longer exists; either one alone
        // keeps the wait going.
        AppDriver.waitFor(() -> rows(completed).containsKey("opened.wav") || new File(dir, "opened.wav").exists() ? null : true);
    }
}
