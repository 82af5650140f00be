/*
 * Builds a cast queue array one slot larger than the list, copying each item through a Builder
 * with its id cleared and adding the new item last.
 */
package castutils;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Helpers for cast queues. */
public final class QueueItems {
    /**
     * The queue with the item added at its end, ready to be loaded again: the device gives each
     * loaded item a new id, so the ids are cleared.
     */
    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> queue, MediaQueueItem item) {
        // Example: a queue of 2 gives an array of 3 with the new item at index 2; an empty queue
        // gives just the new item.
        MediaQueueItem[] items = new MediaQueueItem[queue.size() + 1];
        for (int i = 0; i < queue.size(); i++) {
            items[i] = new MediaQueueItem.Builder(queue.get(i)).clearItemId().build();
        }
        items[queue.size()] = new MediaQueueItem.Builder(item).clearItemId().build();
        return items;
    }
}
