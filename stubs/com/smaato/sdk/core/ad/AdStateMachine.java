// Stand-in for the Smaato SDK's AdStateMachine (not served): holds only the state kinds.
package com.smaato.sdk.core.ad;

public final class AdStateMachine {
    private AdStateMachine() {
    }

    public enum State {
        INIT, CREATED, ON_SCREEN, IMPRESSED, CLICKED, COMPLETE, TO_BE_DELETED
    }
}
