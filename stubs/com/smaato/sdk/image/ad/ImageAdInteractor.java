// Stand-in for the Smaato SDK's ImageAdInteractor (not served): its helper does nothing.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.ad.AdStateMachine;

public class ImageAdInteractor {
    public static void e(ImageAdInteractor interactor, AdStateMachine.State from, AdStateMachine.State to, Metadata metadata) {
    }
}
