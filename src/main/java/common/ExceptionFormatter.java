/*
 * Appends an exception's message to a builder and returns the builder's full text.
 */
package common;

public final class ExceptionFormatter {
    public static String appendMessage(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }
}
