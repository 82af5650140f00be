// Stand-in for the Smaato SDK's VastVideoPlayerPresenter (not served): its helper does nothing.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.Metadata;

public class VastVideoPlayerPresenter {
    public static void f(VastVideoPlayerPresenter presenter, b_2 from, b_2 to, Metadata metadata) {
    }
}
