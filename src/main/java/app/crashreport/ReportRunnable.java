/*
 * When run, it releases the reporter's handles one after another in a fixed order, reading them at
 * run time rather than at construction.
 */
package app.crashreport;

import util.Releasables;

public class ReportRunnable implements Runnable {

    public final Reporter reporter;

    public ReportRunnable(final Reporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        Releasables.release(reporter.handle);
        Releasables.release(null);
        Releasables.release(reporter.inputHandle);
        Releasables.release(reporter.outputHandle);
        Releasables.release(reporter.errorHandle);
        Releasables.release(reporter.cacheHandle);
        Releasables.release(reporter.extraHandle);
    }

}
