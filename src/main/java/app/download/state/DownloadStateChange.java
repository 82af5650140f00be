/*
 * Immutable pair of a download's UUID and the status it ended in: finished, paused or stopped.
 */
package app.download.state;

import java.util.UUID;

/** A download that stopped running, and how it stopped. */
public final class DownloadStateChange {
    public enum Status { FINISHED, PAUSED, STOPPED }

    public final UUID id;
    public final Status status;

    public DownloadStateChange(UUID id, Status status) {
        this.id = id;
        this.status = status;
    }
}
