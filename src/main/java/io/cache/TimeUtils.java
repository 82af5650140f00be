/*
 * Measures elapsed time in milliseconds from a SystemClock.elapsedRealtimeNanos start value, by
 * multiplying the nanosecond difference by one millionth.
 */
package io.cache;

import android.os.SystemClock;

/**
 * Utility class for time calculations.
 */
public final class TimeUtils {
    public static final double NANOS_TO_MILLIS = 1d / Math.pow(10, 6);
    public static final int ZERO = 0;

    public static double millisSince(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
