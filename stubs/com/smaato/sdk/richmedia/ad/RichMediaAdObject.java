// Stand-in for the Smaato SDK's RichMediaAdObject (not served): keeps its click URLs and context.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.framework.SomaApiContext;
import java.util.List;

public class RichMediaAdObject {
    private final List<String> clickTrackingUrls;
    private final SomaApiContext somaApiContext;

    public RichMediaAdObject(List<String> clickTrackingUrls, SomaApiContext somaApiContext) {
        this.clickTrackingUrls = clickTrackingUrls;
        this.somaApiContext = somaApiContext;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public SomaApiContext getSomaApiContext() {
        return somaApiContext;
    }
}
