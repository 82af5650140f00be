package crashreport;

import android.content.Context;


import java.io.IOException;

import reporting.CrashReportManager;

public final class CrashReporter {
    public static CrashReportManager reporter;

    public static void initialize(Context context, MessageInfo messageInfo) {
        // Only the first call builds the manager. Later calls keep the first context and message
        // info.
        if (reporter == null) {
            CrashPreferences prefs = new CrashPreferences(context);
            CrashFormatter crashFormatter = new CrashFormatter(messageInfo);
            FileStore fileStore = new FileStore(context);
            androidx.navigation.i_2 reportFactory = new androidx.navigation.i_2(context, crashFormatter, fileStore);
            reporter = new CrashReportManager(prefs, fileStore, reportFactory,
                    new CrashUploader(prefs, fileStore, null, 4), CrashHandler.MARKER);
        }
    }

    /**
     * This is synchronized on the class, so two submits cannot both pass the null check in
     * initialize and build two managers.
     */
    public static final synchronized void submit(String sdkKey, Context context, MessageInfo sdkInfo, ChunkedBuffer crashConfig) throws IOException {
        ParameterChecks.checkParameterNotNull(sdkKey, "sdkKey");
        ParameterChecks.checkParameterNotNull(context, "context");
        ParameterChecks.checkParameterNotNull(sdkInfo, "sdkInfo");
        ParameterChecks.checkParameterNotNull(crashConfig, "crashConfig");
        initialize(context, sdkInfo);
        CrashReportManager crashReporter = reporter;
        // reporter is public and static, so it is checked again here rather than assumed to be
        // set.
        if (crashReporter != null) {
            crashReporter.registerSdk(sdkKey, crashConfig);
        }
    }
}
