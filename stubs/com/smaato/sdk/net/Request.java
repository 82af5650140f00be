// Stand-in for the Smaato SDK's Request (not served): keeps the URL of a GET request.
package com.smaato.sdk.net;

public final class Request {
    public final String method;
    public final String url;

    private Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static Request get(String url) {
        return new Request("GET", url);
    }
}
