// Stand-in for the Smaato SDK's SmaatoSdkBase (not served): its supplier helpers provide nothing.
package com.smaato.sdk;

public class SmaatoSdkBase {
    public static Object a() {
        return null;
    }

    public static Object c() {
        return null;
    }

    public static Object e() {
        return null;
    }

    public static Object f() {
        return null;
    }

    public static Object h() {
        return null;
    }

    public static Object k() {
        return null;
    }

    public static Object l() {
        return null;
    }

    public static Object p() {
        return null;
    }

    public static final class Builder {
        public static Object b() {
            return null;
        }

        public static Object c() {
            return null;
        }

        public static Object d() {
            return null;
        }
    }
}
