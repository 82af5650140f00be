/*
 * Passes a loaded page to the paging library's callback and derives the next page's key from the
 * current key.
 */
package pagination;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/** Hands a loaded page to the paging library with the key of the page after it. */
public final class PageLoader {
    /** An empty page has no page after it, so paging stops there. */
    public static <T> void deliverNextPage(Integer key, int step, PageKeyedDataSource.LoadCallback<Integer, T> callback, List<T> items) {
        // Key 2, step 1 and three items give next key 3; null or empty items give null.
        callback.onResult(items, items == null || items.isEmpty() ? null : key + step);
    }
}
