/*
 * Keeps the context, formatter and file store so that each create call builds a new CrashReport.
 * That report comes from a new builder carrying those three and the given throwable.
 */
package crashreport;

import android.content.Context;

/** Builds the crash report of a throwable with the device and app details of the moment. */
public final class CrashReportFactory {
    public final Context context;
    public final CrashFormatter formatter;
    public final FileStore fileStore;

    public CrashReportFactory(Context context, CrashFormatter formatter, FileStore fileStore) {
        this.context = context;
        this.formatter = formatter;
        this.fileStore = fileStore;
    }

    public CrashReport create(Throwable throwable) {
        return new CrashReport(new CrashReport.CrashReportBuilder(context, formatter, fileStore, throwable), (byte) 0);
    }
}
