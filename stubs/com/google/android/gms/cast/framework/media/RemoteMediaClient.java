// Stand-in for Google Cast's RemoteMediaClient: keeps the session's queue as a device would and tells its callbacks.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemoteMediaClient {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int nextItemId = 1;
    private int currentItemId;
    private boolean playing;

    public RemoteMediaClient() {
    }

    public MediaStatus getMediaStatus() {
        return new MediaStatus(queue, currentItemId);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * Only the play flag flips here, and callbacks hear only onQueueStatusUpdated, whereas the SDK
     * reports playback through onStatusUpdated.
     */
    public void togglePlayback() {
        playing = !playing;
        changed();
    }

    /**
     * The SDK throws for an empty array or an out-of-range start, but here an empty array clears
     * the queue and a too-large start is clamped: three items with start 5 play the third.
     */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        queue.addAll(withIds(items));
        currentItemId = queue.isEmpty() ? 0 : queue.get(Math.min(startIndex, queue.size() - 1)).getItemId();
        playing = !queue.isEmpty();
        changed();
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queue.addAll(withIds(new MediaQueueItem[]{item}));
        changed();
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        List<MediaQueueItem> added = withIds(new MediaQueueItem[]{item});
        queue.addAll(indexOf(insertBeforeItemId), added);
        currentItemId = added.get(0).getItemId();
        changed();
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        queue.addAll(indexOf(insertBeforeItemId), withIds(items));
        changed();
    }

    public void queueMoveItemToNewIndex(int itemId, int newIndex, JSONObject customData) {
        int index = indexOf(itemId);
        if (index < queue.size()) {
            queue.add(newIndex, queue.remove(index));
            changed();
        }
    }

    public void queueRemoveItem(int itemId, JSONObject customData) {
        queueRemoveItems(new int[]{itemId}, customData);
    }

    public void queueRemoveItems(int[] itemIds, JSONObject customData) {
        for (int itemId : itemIds) {
            int index = indexOf(itemId);
            if (index < queue.size()) {
                queue.remove(index);
            }
        }
        changed();
    }

    public void queueJumpToItem(int itemId, JSONObject customData) {
        currentItemId = itemId;
        changed();
    }

    private List<MediaQueueItem> withIds(MediaQueueItem[] items) {
        List<MediaQueueItem> withIds = new ArrayList<>();
        for (MediaQueueItem item : Arrays.asList(items)) {
            withIds.add(new MediaQueueItem.Builder(item).setItemId(nextItemId++).build());
        }
        return withIds;
    }

    /** The item's index, or the queue's size when it has no such item. */
    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return queue.size();
    }

    private void changed() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            mainHandler.post(callback::onQueueStatusUpdated);
        }
    }

    /** Told when the session's queue or playback changes. */
    public abstract static class Callback {
        public void onQueueStatusUpdated() {
        }
    }
}
