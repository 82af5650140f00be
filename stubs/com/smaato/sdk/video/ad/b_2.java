// Stand-in for a Smaato SDK internal class (not served): builds a video ad presenter; the stand-in builds none.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.VastScenario;

public class b_2 {
    public void buildAdPresenter(Either either, Object request, VastScenario scenario, Object listener) {
    }

    /** One build step: its builder, request and listener. */
    public static class b_3 {
        public b_2 this$0;
        public Object a;
        public Object c;
    }
}
