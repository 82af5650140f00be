package crashreport;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class ParameterChecks {
    // Drops every frame up to and including the last one that belongs to this class.
    public static <T extends Throwable> T sanitizeStackTrace(T t) {
        String name = ParameterChecks.class.getName();
        StackTraceElement[] stackTrace = t.getStackTrace();
        // The loop keeps the last match, not the first. With no frame from this class, lastIndex
        // stays -1 and the whole trace is kept.
        int lastIndex = -1;
        int length = stackTrace.length;
        int index = 0;
        while (index < length) {
            int found;
            if (name.equals(stackTrace[index].getClassName())) {
                found = index;
            } else {
                found = lastIndex;
            }
            index++;
            lastIndex = found;
        }
        // For example, 6 frames with this class at 0 and 1 keeps frames 2 to 5.
        t.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return t;
    }

    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            NullPointerException nullPointerException = new NullPointerException(Intrinsics.stringPlus(name, " must not be null"));
            sanitizeStackTrace(nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Two nulls are equal, and a null is never equal to a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        } else {
            return first.equals(second);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            // Index 4 depends on the exact call depth between the checked method and this one.
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
            NullPointerException nullPointerException = new NullPointerException("Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + name);
            sanitizeStackTrace(nullPointerException);
            throw nullPointerException;
        }
    }
}
