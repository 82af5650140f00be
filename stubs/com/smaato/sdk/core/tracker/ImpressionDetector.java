// Stand-in for the Smaato SDK's ImpressionDetector (not served): its helper does nothing.
package com.smaato.sdk.core.tracker;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.ad.AdStateMachine;

public class ImpressionDetector {
    public static void a(ImpressionDetector detector, AdStateMachine.State from, AdStateMachine.State to, Metadata metadata) {
    }
}
