/*
 * Handles the popup menu for adding a cast media item to the remote queue. It uses
 * CastQueueManager's local view of the queue to decide how to call RemoteMediaClient. An empty
 * queue is loaded with just this item. On an attached queue that has items, the new item goes
 * before the current one, after it, or at the end, depending on the menu action. A detached queue
 * is reloaded with the item appended.
 */
package app.reward;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.lanbevel.R;
import com.lanbevel.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cast.CastQueueManager;
import castutils.QueueItems;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final
    int mode;
    public final
    SearchResultsAdapter.MediaPlayHandler owner;
    public final
    MediaInfo mediaInfo;
    public final
    RemoteMediaClient client;

    public CastQueueMenuListener(SearchResultsAdapter.MediaPlayHandler resultsController, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int i) {
        this.mode = i;
        this.owner = resultsController;
        this.mediaInfo = mediaInfo;
        this.client = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String toastMessage = null;
        switch (this.mode) {
            case 0:
            default:
                SearchResultsAdapter.MediaPlayHandler resultsController = this.owner;
                MediaInfo item = this.mediaInfo;
                RemoteMediaClient client = this.client;
                CastQueueManager manager = CastQueueManager.getInstance(resultsController.adapter.context);
                // Autoplay lets the queue advance to this item on its own. The preload time asks
                // the receiver to start buffering it two seconds before the previous item ends.
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(item).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] items = new MediaQueueItem[]{mediaQueueItem};
                // The detached branch runs only when the manager is detached and holds items.
                // There, the queue is reloaded starting at index getCount(), for example 3 for
                // three queued items. A detached but empty queue falls through to the plain load.
                if (!manager.detached || manager.getCount() <= 0) {
                    if (manager.getCount() == 0) {
                        // Start index 0 and repeat mode 0, which the Cast API defines as repeat
                        // off.
                        client.queueLoad(items, 0, 0, null);
                    } else {
                        int currentItemId = manager.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            // The current item id is the insert-before id, so the new item lands
                            // just ahead of the current one and starts playing.
                            client.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentItemRank = manager.getPositionByItemId(currentItemId);
                            // Example: with items at ranks 0 to 3 and the current item at rank 1,
                            // the new item is inserted before rank 2, right after the current one.
                            // If the current item is at rank 3, there is no next item, so it is
                            // appended.
                            if (currentItemRank == manager.getCount() - 1) {
                                client.queueAppendItem(mediaQueueItem, null);
                            } else {
                                client.queueInsertItems(items, manager.getItem(currentItemRank + 1).getItemId(), null);
                            }
                            toastMessage = resultsController.adapter.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            client.queueAppendItem(mediaQueueItem, null);
                            toastMessage = resultsController.adapter.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // An unrecognised menu id leaves the switch, so the method returns
                            // false and the event is not consumed. Play next on a detached queue
                            // ends the same way.
                            break;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // A detached queue is rebuilt with the new item before loading
                    client.queueLoad(QueueItems.appendToQueue(manager.items, mediaQueueItem), manager.getCount(), 0, null);
                } else {
                    break;
                }
                // Checked after both branches, so play now opens the expanded controls whether the
                // queue was empty, attached or detached.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    resultsController.adapter.context.startActivity(new Intent(resultsController.adapter.context, ExpandedControlsActivity.class));
                }
                // A message is set only for play next and add to queue on an attached queue that
                // has items, so the other paths show no toast.
                if (!TextUtils.isEmpty(toastMessage)) {
                    Toast.makeText(resultsController.adapter.context, toastMessage, Toast.LENGTH_SHORT).show();
                }
                return true;
        }
        return false;
    }
}
