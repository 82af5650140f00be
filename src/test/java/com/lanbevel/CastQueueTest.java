package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.queue.CastQueuePresenter;
import app.queue.QueueFragment;
import app.queue.QueueTouchCallback;

@RunWith(RobolectricTestRunner.class)
public class CastQueueTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    private static MediaQueueItem title(String name) {
        MediaMetadata metadata = new MediaMetadata(1);
        metadata.putString(MediaMetadata.KEY_TITLE, name);
        return new MediaQueueItem.Builder(new MediaInfo.Builder("http://media.test/" + name.length() + ".mp4")
                .setMetadata(metadata).build()).build();
    }

    private static List<String> titles(RemoteMediaClient client) {
        List<String> titles = new ArrayList<>();
        for (MediaQueueItem item : client.getMediaStatus().getQueueItems()) {
            titles.add(item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
        return titles;
    }

    @Test
    public void theQueueScreenShowsTheSessionsQueueAndDragReordersAndSwipeRemovesOnTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CastContext.getSharedInstance(app).getSessionManager().startSession(null);
        RemoteMediaClient client = CastContext.getSharedInstance(app).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        client.queueLoad(new MediaQueueItem[]{title("The Harbour Lights"), title("Northbound")}, 0, 0, null);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CastQueuePresenter screen = new CastQueuePresenter();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        RecyclerView list = (RecyclerView) screen.getView();
        AppDriver.waitFor(() -> list.getChildCount() == 2 ? true : null);
        List<String> shown = AppDriver.texts(activity);
        assertTrue(shown.toString(), shown.contains("The Harbour Lights") && shown.contains("Northbound"));

        QueueTouchCallback callback = new QueueTouchCallback((QueueFragment) list.getAdapter());
        callback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        AppDriver.waitFor(() -> titles(client).get(0).equals("Northbound") ? true : null);
        callback.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.END);
        assertEquals(List.of("The Harbour Lights"), titles(client));
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        CastContext.getSharedInstance(app).getSessionManager().endCurrentSession(true);
    }
}
