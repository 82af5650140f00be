// Stand-in for ExoPlayer 2.11's Predicate (gone from the served 2.19.1): decides whether an input passes.
package com.google.android.exoplayer2.util;

public interface Predicate<T> {
    boolean evaluate(T input);
}
