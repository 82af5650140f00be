/*
 * Holds one reference of any type, fixed at construction.
 */
package storage;

/** Carries the crash preferences that a report reads the registered packages from. */
public final class ResponseSink {
    public final Object source;

    public ResponseSink(Object source) {
        this.source = source;
    }
}
