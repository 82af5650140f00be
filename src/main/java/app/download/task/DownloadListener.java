/*
 * Base callback for download manager events with empty defaults, so a subclass overrides only the
 * events it needs.
 */
package app.download.task;

import java.util.UUID;

public abstract class DownloadListener {
    public void onDataChanged() {
    }

    public void onDownloadStarted(UUID id) {
    }

    public void onDownloadError(UUID id, String url, Throwable t) {
    }
}
