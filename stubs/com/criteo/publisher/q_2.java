// Stand-in for the Criteo SDK's q_2 (not served): a holder for the supplier type.
package com.criteo.publisher;

public class q_2 {
    public interface a_2 {
        Object a();
    }

    public static Object x1() {
        return null;
    }

    public static Object m1() {
        return null;
    }
}
