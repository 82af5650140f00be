// Stand-in for the Smaato SDK's StateMachine (not served): holds only the listener type.
package com.smaato.sdk.core.util;

public class StateMachine<S> {
    public interface Listener<S> {
        void onStateChanged(S from, S to, Metadata metadata);
    }
}
