/*
 * Turns a download's status into a notification tag, then posts or replaces one system
 * notification per download under that tag. notificationTag picks the type from the status and
 * builds the tag. notificationType reads the type back from a tag. showNotification builds and
 * posts the notification, cancels any earlier one of another type, and records the new tag and
 * time in shownNotifications by download id. The constructor runs first because it creates the
 * channel that every notification is posted on from Android 8.0 (API 26).
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;

import java.util.UUID;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import status.StatusCode;

/** Shows one notification per download: while it runs or waits, and once when it completes. */
public class DownloadNotifier {
    public static final String CHANNEL_ID = "downloads";
    public static final int TYPE_ACTIVE = 1;
    public static final int TYPE_PENDING = 2;
    public static final int TYPE_COMPLETE = 3;

    public final Context appContext;
    public final AppDatabase database;
    public final NotificationManager notificationManager;
    /**
     * Filled by showNotification with the tag and post time of the latest notification for each
     * download id; each post overwrites that download's entry.
     */
    public final ArrayMap<UUID, ShownNotification> shownNotifications = new ArrayMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static class ShownNotification {
        public final String tag;
        /**
         * Taken from SystemClock.elapsedRealtime(), so it counts from boot, including deep sleep,
         * and is unaffected by changes to the wall clock.
         */
        public final long shownTime;

        public ShownNotification(String tag, long shownTime) {
            this.tag = tag;
            this.shownTime = shownTime;
        }
    }

    public DownloadNotifier(Context context) {
        appContext = context.getApplicationContext();
        database = AppDatabase.getInstance(appContext);
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; on older releases NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= 26) {
            // IMPORTANCE_LOW shows the notification without making a sound.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    appContext.getString(R.string.downloads), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** "type:id", or null when the download shows no notification. */
    public static String notificationTag(DownloadInfo info) {
        int type;
        if (info.statusCode == StatusCode.STATUS_RUNNING) {
            type = TYPE_ACTIVE;
        } else if (info.statusCode == StatusCode.STATUS_PENDING || info.statusCode == StatusCode.STATUS_PAUSED) {
            type = TYPE_PENDING;
        } else if (StatusCode.isStatusCompleted(info.statusCode) && (info.visibility == 1 || info.visibility == 3)) {
            type = TYPE_COMPLETE;
        } else {
            // Any other status, such as a completed download with another visibility, gives no
            // tag, and the caller shows nothing.
            return null;
        }
        // The type comes first so notificationType can read it back from the part before the
        // colon; TYPE_PENDING and id X give "2:X".
        return type + ":" + info.id;
    }

    public static int notificationType(String tag) {
        // Parses the digits before the first colon, so "3:X" gives TYPE_COMPLETE; a tag without a
        // colon makes indexOf return -1, and substring then throws.
        return Integer.parseInt(tag.substring(0, tag.indexOf(':')));
    }

    public boolean isNotificationEnabled(int type) {
        // True for exactly the three types that notificationTag can produce.
        return type == TYPE_ACTIVE || type == TYPE_PENDING || type == TYPE_COMPLETE;
    }

    /**
     * shown is the download's previously recorded notification, or null when none was posted; tag
     * and type are the values from notificationTag and notificationType.
     */
    public void showNotification(InfoAndPieces pieces, ShownNotification shown, String tag, int type) {
        DownloadInfo info = pieces.info;
        // Only an active download's notification is ongoing, so the user cannot swipe it away
        // while the download runs.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(info.fileName)
                .setOngoing(type == TYPE_ACTIVE);
        if (type == TYPE_COMPLETE) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentText(appContext.getString(R.string.download_completed));
        } else if (type == TYPE_PENDING) {
            builder.setContentText(appContext.getString(R.string.download_queued));
        } else {
            // setProgress(0, 0, true) draws an indeterminate bar because no byte counts are used
            // here.
            builder.setProgress(0, 0, true);
        }
        // A notification of another type for the same download is replaced.
        if (shown != null && !shown.tag.equals(tag)) {
            // Notifications are keyed by tag plus id 0, so cancelling the old tag removes only
            // this download's earlier notification.
            notificationManager.cancel(shown.tag, 0);
        }
        // Posting under an existing tag with id 0 replaces a notification of the same type in
        // place.
        notificationManager.notify(tag, 0, builder.build());
        // Records which tag is now showing for the download and when it was posted.
        shownNotifications.put(info.id, new ShownNotification(tag, SystemClock.elapsedRealtime()));
    }
}
