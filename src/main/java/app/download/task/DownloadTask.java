/*
 * A cancellable download job run as a Callable; DownloadActionConsumer cancels the one kept in the
 * manager's tasks map.
 */
package app.download.task;

import java.util.concurrent.Callable;

public interface DownloadTask extends Callable<x4.DownloadResult> {

    boolean isRunning();

    void cancel();

    void start();
}
