package crashreport;


public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final androidx.navigation.i_2 reportFactory;
    /**
     * A shared marker handed to the manager at setup.
     */
    public static final Marker MARKER = new Marker((byte) 0);
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public static final class Marker {
        public Marker(byte marker) {
        }
    }

    public CrashHandler(androidx.navigation.i_2 reportFactory, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.reportFactory = reportFactory;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        ParameterChecks.checkParameterNotNull(thread, "thread");
        ParameterChecks.checkParameterNotNull(exception, "exception");
        try {
            // The report is stored before the previous handler runs, because that handler may end
            // the process.
            this.reportFactory.c(exception).reportIfSdkMatches();
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, exception);
            }
        } catch (Exception e) {
            ParameterChecks.checkParameterNotNull(e, "t");
        }
    }
}
