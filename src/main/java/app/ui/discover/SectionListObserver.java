/*
 * Observer for the lists chosen by SectionSortListener. Each emitted value is cast to PagedList
 * and submitted to the adapter of the GenresFragment2 that owns that listener. Every branch of the
 * position switch, including the default, makes the same call, so the tag does not change the
 * result.
 */
package app.ui.discover;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public final class SectionListObserver
        implements Observer {
    public final SectionSortListener owner;

    public final int position;

    public SectionListObserver(SectionSortListener owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        // Declared once so each branch only assigns them; SectionSortListener sets the tag to a
        // value from 0 to 4.
        SectionSortListener listener;
        PagedList list;
        switch (position) {
            case 0:
                listener = owner;
                // The emitted value must be a PagedList, or this cast throws ClassCastException.
                list = (PagedList) t;
                listener.fragment.adapter.submitList(list);
                break;
            case 1:
                listener = owner;
                list = (PagedList) t;
                listener.fragment.adapter.submitList(list);
                break;
            case 2:
                listener = owner;
                list = (PagedList) t;
                listener.fragment.adapter.submitList(list);
                break;
            case 3:
                listener = owner;
                list = (PagedList) t;
                listener.fragment.adapter.submitList(list);
                break;
            default:
                listener = owner;
                list = (PagedList) t;
                listener.fragment.adapter.submitList(list);
                break;
        }
    }
}
