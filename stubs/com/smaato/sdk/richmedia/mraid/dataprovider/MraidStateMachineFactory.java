// Stand-in for the Smaato SDK's MraidStateMachineFactory (not served): holds only the state kinds.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidStateMachineFactory {
    private MraidStateMachineFactory() {
    }

    public enum State {
        LOADING, DEFAULT, EXPANDED, RESIZED, HIDDEN
    }
}
