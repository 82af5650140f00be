package util;

import java.io.Closeable;

/** Closes a handle if it can be closed, ignoring null and failures. */
public final class Releasables {
    private Releasables() {
    }

    /**
     * Null and objects that are not Closeable are skipped; any Exception from close is swallowed,
     * though an Error still propagates.
     */
    public static void release(Object handle) {
        if (handle instanceof Closeable) {
            try {
                ((Closeable) handle).close();
            } catch (Exception ignored) {
            }
        }
    }
}
