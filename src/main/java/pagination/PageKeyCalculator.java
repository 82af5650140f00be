/*
 * Subtracts a step from a page key: key 3 with step 1 gives 2.
 */
package pagination;

/** Page-number arithmetic for the paged lists. */
public final class PageKeyCalculator {
    public static Integer minus(Integer key, int step) {
        return key - step;
    }
}
