// Stand-in for the Smaato SDK's CsmAdInteractor (not served): its helper does nothing.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.ad.AdStateMachine;

public class CsmAdInteractor {
    public static void d(CsmAdInteractor interactor, AdStateMachine.State from, AdStateMachine.State to, Metadata metadata) {
    }
}
