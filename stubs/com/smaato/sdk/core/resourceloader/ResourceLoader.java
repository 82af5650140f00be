// Stand-in for the Smaato SDK's ResourceLoader (not served): loads nothing.
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.framework.SomaApiContext;

public class ResourceLoader {
    public interface Listener {
    }

    public static void a(ResourceLoader loader, String url, Listener listener, SomaApiContext context) {
    }
}
