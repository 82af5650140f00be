/*
 * Backs an Android ArrayAdapter whose visible rows are narrowed by a case-insensitive substring
 * match on each item's toString. performFiltering in the Filter from getFilter builds the matching
 * subset, and publishResults swaps it into visibleItems and notifies observers. getCount and
 * getItem read only visibleItems, while items stays the full source list.
 */
package widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterableArrayAdapter<T> extends ArrayAdapter<T> {
    public final List<T> items;
    public List<T> visibleItems;

    public FilterableArrayAdapter(Context context, int layoutResourceId, List<T> items) {
        super(context, layoutResourceId, items);
        this.items = items;
        this.visibleItems = items;
    }

    @Override
    public int getCount() {
        return visibleItems != null ? visibleItems.size() : 0;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String filterString = charSequence != null?charSequence.toString() : null;
                List<T> resultItems;

                // A null or empty query restores the full list. For the query "Ap", both "apple"
                // and "grape" match, since the query and each item string are lower-cased before
                // the contains check.
                if (filterString != null && !filterString.isEmpty()) {
                    List<T> filteredItems = new ArrayList<>();

                    for (T item : items) {
                        String itemString = item.toString().toLowerCase();
                        if (itemString.contains(filterString.toLowerCase())) {
                            filteredItems.add(item);
                        }
                    }

                    // Only returned here; publishResults assigns the list on the UI thread and
                    // then notifies observers.
                    resultItems = filteredItems;
                }

                else {
                    resultItems = items;
                }

                FilterResults results = new FilterResults();
                results.values = resultItems;
                results.count = resultItems.size();
                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                visibleItems = (List<T>) filterResults.values;
                notifyDataSetChanged();
            }
        };

        return filter;
    }

    @Override
    public T getItem(int position) {
        // Positions index the filtered list: after filtering [kiwi, apple] by "ap", position 0 is
        // apple. An out-of-range position throws from List.get.
        return visibleItems != null ? visibleItems.get(position) : null;
    }
}
