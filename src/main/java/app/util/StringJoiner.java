/*
 * Concatenates the five parts in order with both ints as decimal text, so join("a", 1, "-", 2,
 * "b") returns "a1-2b".
 */
package app.util;

public final class StringJoiner {

    public static String join(String start, int from_size, String center, int to_int, String end){
       String progRule = start
               +from_size
               +center
               +to_int
               +end;
        return (progRule);

    }
}
