package text;

/** Joins log and path text onto a builder. */
public final class PathBuilder {
    private PathBuilder() {
    }

    /** The builder's text followed by the two parts. */
    public static String build(StringBuilder builder, String first, String second) {
        // Appends to the caller's builder, so the builder keeps the added text: a builder holding
        // "a" with parts "b" and "c" returns "abc" and then holds "abc".
        return builder.append(first).append(second).toString();
    }
}
