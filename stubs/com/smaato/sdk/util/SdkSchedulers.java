// Stand-in for the Smaato SDK's SdkSchedulers (not served): a scheduler holder with no executors.
package com.smaato.sdk.util;

public class SdkSchedulers implements Schedulers {
    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }

    public static Object c() {
        return null;
    }
}
