/*
 * Cannot be instantiated; only its nested, empty Listener interface is used.
 */
package common;

/** A source of events; its listeners are told of them. */
public final class EventSource {
    private EventSource() {
    }

    /** Told of the source's events. */
    public interface Listener {
    }
}
