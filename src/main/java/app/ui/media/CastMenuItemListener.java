/*
 * Handles a popup-menu choice for casting one episode. It wraps the stored MediaInfo in an
 * autoplaying queue item. Depending on the shared CastQueueManager state and the chosen menu id,
 * it then replaces, starts or edits the queue on the RemoteMediaClient. The queue manager is only
 * read to decide where the item goes, while the remote client makes the change. Afterwards,
 * play-now opens ExpandedControlsActivity, and play-next or add-to-queue on a live queue show a
 * short toast. Returning false reports the menu id as not handled.
 */
package app.ui.media;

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

public final class CastMenuItemListener
implements PopupMenu.OnMenuItemClickListener {
   /**
    * Selects the switch branch in onMenuItemClick. Case 0 and the default branch run the same
    * steps line for line, so a change to one must be copied to the other.
    */
   public final int index;
   public final MediaInfo mediaInfo;
   /**
    * Only its outer.context is used, for the queue manager, strings, toasts and starting
    * activities.
    */
   public final LatestEpisodesAdapter.EpisodeViewHolder owner;
   public final RemoteMediaClient remoteClient;

   public CastMenuItemListener(LatestEpisodesAdapter.EpisodeViewHolder homeAdapterHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int index) {
      this.index = index;
      this.owner = homeAdapterHolder;
      this.mediaInfo = mediaInfo;
      this.remoteClient = remoteMediaClient;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      String message = null;
      switch (index) {
          case 0:
              {
                  CastQueueManager queueManager = CastQueueManager.getInstance(owner.outer.context);
                  // Autoplay lets the receiver move on to this item when the one before it ends.
                  // setPreloadTime(2.0) asks the receiver to start loading it two seconds before
                  // it is reached.
                  MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                  MediaQueueItem[] queueItems = {queueItem};
                  // When the manager is detached but still holds items, its stored items plus the
                  // new one are sent as a whole new queue. Only play-now and add-to-queue are
                  // accepted here, and no toast follows.
                  if (queueManager.detached && queueManager.getCount() > 0) {
                      if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                          return false;
                      }
                      // The start index is the old count: with 3 stored items the load starts at
                      // index 3, the slot the new item takes if appendToQueue puts it last. Repeat
                      // mode 0 is REPEAT_MODE_REPEAT_OFF.
                      remoteClient.queueLoad(QueueItems.appendToQueue(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                  } else if (queueManager.getCount() == 0) {
                      // With an empty queue, any menu id loads just this item at index 0.
                      // Play-next and other ids therefore also start playback and return true,
                      // with no toast.
                      remoteClient.queueLoad(queueItems, 0, 0, null);
                  } else {
                      int currentItemId = queueManager.getCurrentItemId();
                      if (menuItem.getItemId() == R.id.action_play_now) {
                          remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                      } else if (menuItem.getItemId() == R.id.action_play_next) {
                          // Play-next inserts before the item that follows the current one. If the
                          // current item is at position 1 of 4, the new item goes before position
                          // 2's item id, landing right after the current item. At the last
                          // position there is no next item, so it is appended instead.
                          int position = queueManager.getPositionByItemId(currentItemId);
                          if (position == queueManager.getCount() - 1) {
                              remoteClient.queueAppendItem(queueItem, null);
                          } else {
                              remoteClient.queueInsertItems(queueItems, queueManager.getItem(position + 1).getItemId(), null);
                          }
                          message = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                      } else {
                          // Any other id leaves the queue unchanged and reports the click as not
                          // handled.
                          if (menuItem.getItemId() != R.id.action_add_to_queue) {
                              return false;
                          }
                          remoteClient.queueAppendItem(queueItem, null);
                          message = owner.outer.context.getString(R.string.queue_item_added_to_queue);
                      }
                  }
                  // Runs after every queue path that returns true, so play-now always ends on the
                  // expanded controls screen.
                  if (menuItem.getItemId() == R.id.action_play_now) {
                      Intent intent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
                      owner.outer.context.startActivity(intent);
                  }
                  // Only play-next and add-to-queue on a live queue set message. TextUtils.isEmpty
                  // also covers the null left by the other paths.
                  if (!TextUtils.isEmpty(message)) {
                      Toast.makeText(owner.outer.context, message, Toast.LENGTH_SHORT).show();
                  }
                  return true;
              }
          // Same steps as case 0.
          default:
              {
                  CastQueueManager queueManager = CastQueueManager.getInstance(owner.outer.context);
                  MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                  MediaQueueItem[] queueItems = {queueItem};
                  if (queueManager.detached && queueManager.getCount() > 0) {
                      if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                          return false;
                      }
                      remoteClient.queueLoad(QueueItems.appendToQueue(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                  } else if (queueManager.getCount() == 0) {
                      remoteClient.queueLoad(queueItems, 0, 0, null);
                  } else {
                      int currentItemId = queueManager.getCurrentItemId();
                      if (menuItem.getItemId() == R.id.action_play_now) {
                          remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                      } else if (menuItem.getItemId() == R.id.action_play_next) {
                          int position = queueManager.getPositionByItemId(currentItemId);
                          if (position == queueManager.getCount() - 1) {
                              remoteClient.queueAppendItem(queueItem, null);
                          } else {
                              remoteClient.queueInsertItems(queueItems, queueManager.getItem(position + 1).getItemId(), null);
                          }
                          message = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                      } else {
                          if (menuItem.getItemId() != R.id.action_add_to_queue) {
                              return false;
                          }
                          remoteClient.queueAppendItem(queueItem, null);
                          message = owner.outer.context.getString(R.string.queue_item_added_to_queue);
                      }
                  }
                  if (menuItem.getItemId() == R.id.action_play_now) {
                      Intent intent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
                      owner.outer.context.startActivity(intent);
                  }
                  if (!TextUtils.isEmpty(message)) {
                      Toast.makeText(owner.outer.context, message, Toast.LENGTH_SHORT).show();
                  }
                  return true;
              }
      }
   }
}
