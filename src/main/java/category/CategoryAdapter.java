/*
 * Holds the context and paged adapter shared by its rows; each inner CategoryViewHolder keeps a
 * reference to the adapter that created it.
 */
package category;

import android.content.Context;

import androidx.paging.PagedListAdapter;

/** The genre list whose CategoryViewHolder rows MultiDispatchObserver fills with the genre's titles. */
public class CategoryAdapter {
    public Context context;
    public PagedListAdapter mediaAdapter;

    public class CategoryViewHolder {
        public final CategoryAdapter adapter = CategoryAdapter.this;
    }
}
