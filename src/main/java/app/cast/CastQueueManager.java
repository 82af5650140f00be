/*
 * Keeps a local copy of the cast device's queue and of its current item id. The copy is refilled
 * from the session's media status whenever the remote client reports a queue change or the client
 * itself changes. getInstance and getRemoteMediaClient look up the current connected session on
 * each call and move the callback from the old client to the new one. refresh replaces the items
 * while holding lock and tells the listener afterwards, outside the lock.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The cast session's queue as the app shows it: a copy of the device's items, refreshed when the
 * device reports a change.
 */
public class CastQueueManager {
    private static CastQueueManager instance;

    public final Object lock = new Object();
    public final List<MediaQueueItem> items = new ArrayList<>();
    /** True while the local queue is not the one on the device (no session holds it). */
    public boolean detached = true;
    private final Context context;
    private RemoteMediaClient client;
    private int currentItemId;
    private Runnable listener;
    private final RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {
        @Override
        public void onQueueStatusUpdated() {
            refresh();
        }
    };

    private CastQueueManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The application's manager, one per application as its cast context. */
    public static synchronized CastQueueManager getInstance(Context context) {
        // Reused while the application context is the same; a context from another application
        // object gets a new manager.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CastQueueManager(context);
        }
        // Called on every lookup so the manager follows the current session before it is handed
        // out.
        instance.getRemoteMediaClient();
        return instance;
    }

    /** The current session's media client, or null without a session. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        // A session that exists but is not connected counts as none.
        RemoteMediaClient current = session == null || !session.isConnected() ? null : session.getRemoteMediaClient();
        // Only when the client changes: the callback moves from the old client to the new one, so
        // this manager listens to one client at a time, and the items refresh at once.
        if (current != client) {
            if (client != null) {
                client.unregisterCallback(callback);
            }
            client = current;
            if (client != null) {
                client.registerCallback(callback);
            }
            refresh();
        }
        return client;
    }

    /** Told after each refresh of the items. */
    public void setOnQueueDataChangedListener(Runnable listener) {
        this.listener = listener;
    }

    public int getCount() {
        return items.size();
    }

    public MediaQueueItem getItem(int position) {
        return items.get(position);
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The item's position in the queue, or -1. */
    public int getPositionByItemId(int itemId) {
        // A linear search by item id; an empty queue or an unknown id gives -1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    private void refresh() {
        synchronized (lock) {
            // Without a session the last items stay, so they can be loaded again on a device.
            detached = client == null;
            if (client != null) {
                MediaStatus status = client.getMediaStatus();
                // A client without media status leaves the items and the current id as they were.
                if (status != null) {
                    // Cleared and refilled inside the lock, so a reader holding the lock never
                    // sees a half-filled list.
                    items.clear();
                    items.addAll(status.getQueueItems());
                    currentItemId = status.getCurrentItemId();
                }
            }
        }
        // Runs after every refresh, including one that only ended the session and changed no
        // items.
        if (listener != null) {
            listener.run();
        }
    }
}
