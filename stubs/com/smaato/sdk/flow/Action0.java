// Stand-in for the Smaato SDK's Action0 (not served): an action with no argument.
package com.smaato.sdk.flow;

public interface Action0 {
    void invoke();
}
