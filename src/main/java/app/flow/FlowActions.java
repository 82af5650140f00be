/*
 * Holds a shared no-op Action0 constant, and the private constructor prevents instances.
 */
package app.flow;

import com.smaato.sdk.flow.Action0;

/** Actions the flows share. */
public final class FlowActions {
    /** The action that does nothing, for a flow given no action of its own. */
    public static final Action0 DEFAULT_ACTION = () -> {
    };

    private FlowActions() {
    }
}
