package app.ui.discover;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

// Hands each emitted list to the owner's adapter; every index does the same.
public final class ChangeDispatcher implements Observer {
    public final int index;
    public final GenreTabSelectionListener owner;

    public ChangeDispatcher(GenreTabSelectionListener genreTabSelectionListener, int index) {
        this.index = index;
        this.owner = genreTabSelectionListener;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0: {
                GenreTabSelectionListener genreTabSelectionListener = this.owner;
                // Assumes the observed LiveData emits PagedList. Any other type throws
                // ClassCastException here.
                PagedList listResource = (PagedList) obj;
                // The adapter is read through the owner fragment when each value arrives, so
                // whatever adapter the fragment holds at that moment gets the list.
                genreTabSelectionListener.owner.adapter.submitList(listResource);
                return;
            }
            case 1: {
                GenreTabSelectionListener genreTabSelectionListener = this.owner;
                PagedList listResource2 = (PagedList) obj;
                genreTabSelectionListener.owner.adapter.submitList(listResource2);
                return;
            }
            case 2: {
                GenreTabSelectionListener genreTabSelectionListener = this.owner;
                PagedList listResource3 = (PagedList) obj;
                genreTabSelectionListener.owner.adapter.submitList(listResource3);
                return;
            }
            case 3: {
                GenreTabSelectionListener genreTabSelectionListener = this.owner;
                PagedList listResource4 = (PagedList) obj;
                genreTabSelectionListener.owner.adapter.submitList(listResource4);
                return;
            }
            default: {
                GenreTabSelectionListener genreTabSelectionListener = this.owner;
                PagedList listResource5 = (PagedList) obj;
                genreTabSelectionListener.owner.adapter.submitList(listResource5);
            }
        }
    }
}
