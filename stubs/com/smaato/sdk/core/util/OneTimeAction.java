// Stand-in for the Smaato SDK's OneTimeAction (not served): holds only the listener type.
package com.smaato.sdk.core.util;

public final class OneTimeAction {
    private OneTimeAction() {
    }

    public interface Listener {
        void doAction();
    }
}
