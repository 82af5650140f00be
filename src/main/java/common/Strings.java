/*
 * Joins three strings in order; a null first string throws, later nulls append "null".
 */
package common;

public final class Strings {
    public static String concat3(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }
}
