package app.util.noop;

/**
 * Empty (no-op) methods.
 */
public final class NoOps {

    /**
     * Delegates to runEmpty, so calling it has no effect at all.
     */
    public static void empty() {
        runEmpty();
    }

    public static void runEmpty() {
        // This method is intentionally left empty.
    }
}
