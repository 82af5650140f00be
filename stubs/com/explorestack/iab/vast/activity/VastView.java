// Stand-in for the explorestack VAST library's VastView (not served): keeps playback state and does nothing else.
package com.explorestack.iab.vast.activity;

import com.explorestack.iab.vast.a_2;

public class VastView {
    public final State t = new State();
    public final Source s = new Source();

    public static class State {
        public boolean d;
        public boolean h;
        public int c;
    }

    public static class Source {
        public final Model c = new Model();
    }

    public static class Model {
        public String i;
    }

    public boolean z() {
        return false;
    }

    public void n() {
    }

    public void r() {
    }

    public void v() {
    }

    public void g(a_2 event) {
    }

    public void h(String action) {
    }

    public void u(String value) {
    }
}
