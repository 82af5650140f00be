// Stand-in for Google Cast's RemoteMediaClient: queue commands to a cast device; with no device they do nothing.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public class RemoteMediaClient {
    private RemoteMediaClient() {
    }

    public void togglePlayback() {
    }

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueMoveItemToNewIndex(int itemId, int newIndex, JSONObject customData) {
    }

    public void queueRemoveItem(int itemId, JSONObject customData) {
    }

    public void queueRemoveItems(int[] itemIds, JSONObject customData) {
    }

    public void queueJumpToItem(int itemId, JSONObject customData) {
    }
}
