// Stand-in for the Smaato SDK's MraidInteractor (not served): its helpers do nothing.
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import java.util.List;

public class MraidInteractor {
    public interface Callback {
    }

    public static void j(List list, Callback callback) {
    }

    public static void l(MraidInteractor interactor, MraidStateMachineFactory.State from, MraidStateMachineFactory.State to, Metadata metadata) {
    }
}
