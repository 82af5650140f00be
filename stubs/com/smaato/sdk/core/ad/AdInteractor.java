// Stand-in for the Smaato SDK's AdInteractor (not served): its helpers do nothing.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.ad.AdStateMachine;

public class AdInteractor {
    public static void a(AdInteractor interactor) {
    }

    public static void b(AdInteractor interactor, AdStateMachine.State from, AdStateMachine.State to, Metadata metadata) {
    }
}
