/*
 * Observer that takes each value emitted by a sort list, casts it to PagedList and submits it to
 * the media adapter of the GenresFragment reached through its GenreSortListener. The position tag
 * picks a branch, but every branch, including the default that handles 4 and any other value,
 * makes the same submitList call.
 */
package app.ui.discover;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public final class MediaListObserver
        implements Observer {
    public final GenreSortListener owner;

    public final int position;

    public MediaListObserver(GenreSortListener owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        // GenreSortListener sets this tag to a value from 0 to 4.
        switch (position) {
            case 0:
                GenreSortListener listener = owner;
                // The emitted value must be a PagedList, or this cast throws ClassCastException.
                PagedList list = (PagedList) t;
                listener.fragment.mediaAdapter.submitList(list);
                break;
            case 1:
                listener = owner;
                list = (PagedList) t;
                listener.fragment.mediaAdapter.submitList(list);
                break;
            case 2:
                listener = owner;
                list = (PagedList) t;
                listener.fragment.mediaAdapter.submitList(list);
                break;
            case 3:
                listener = owner;
                list = (PagedList) t;
                listener.fragment.mediaAdapter.submitList(list);
                break;
            default:
                listener = owner;
                list = (PagedList) t;
                listener.fragment.mediaAdapter.submitList(list);
                break;
        }
    }
}
