// Stand-in for the Smaato SDK's ImageLoaderImpl (not served): loads an ad's images; the stand-in loads none.
package com.smaato.sdk.res;

public class ImageLoaderImpl {
    /** One image request: its url. */
    public static class b_2 {
        public String a;
    }
}
