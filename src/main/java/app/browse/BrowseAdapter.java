/*
 * Every count first copies items into the parent's mediaList, so the genre grid always counts and
 * binds the list handed in last.
 */
package app.browse;

import java.util.List;

import app.ui.media.GenreMediaAdapter;

/** A browse list's titles (MultiDispatchObserver kind 7 hands them in), shown as the genre grid's cards. */
public class BrowseAdapter extends GenreMediaAdapter {
    public List items;

    @Override
    public int getItemCount() {
        mediaList = items;
        return super.getItemCount();
    }
}
