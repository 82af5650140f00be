package com.lanbevel;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;
import com.lanbevel.ui.downloadmanager.ui.main.DownloadsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTabTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void theQueuedDownloadIsListedAboveTheCompletedOneWithItsSize() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadInfo done = new DownloadInfo(Uri.parse("file:///sdcard/Download"), "http://127.0.0.1/a", "done.mp4");
        done.statusCode = 200;
        done.totalBytes = 2048;
        DownloadInfo queued = new DownloadInfo(Uri.parse("file:///sdcard/Download"), "http://127.0.0.1/b", "next.mp4");
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.getInstance(activity).downloadDao().addInfo(done);
            AppDatabase.getInstance(activity).downloadDao().addInfo(queued);
        }).get();
        DownloadsFragment fragment = new DownloadsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.binding.recyclerView;
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() >= 2 ? true : null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        int next = rows.indexOf("next.mp4 · Queued");
        assertTrue(rows.toString(), next >= 0 && next < rows.indexOf("done.mp4 · Completed · 2.0 kB"));
    }
}
