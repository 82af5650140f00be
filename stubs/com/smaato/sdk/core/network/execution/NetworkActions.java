// Stand-in for the Smaato SDK's NetworkActions (not served): keeps the first failure and performs no network calls.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public class NetworkActions {
    public static void a(AtomicReference reference, Exception e) {
        reference.set(e);
    }

    public static void b(AtomicReference reference, Exception e) {
        reference.set(e);
    }

    public static Object g(NetworkActions actions, SomaApiContext context, String url) {
        return null;
    }

    public static Object h(byte[] body, HttpURLConnection connection) {
        return null;
    }
}
