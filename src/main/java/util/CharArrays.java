package util;

/** The shared empty char array used as a placeholder value. */
public final class CharArrays {
    /**
     * Its length is zero, so every user can share this one instance: it has no elements to change.
     */
    public static final char[] DEFAULT = new char[0];

    private CharArrays() {
    }
}
