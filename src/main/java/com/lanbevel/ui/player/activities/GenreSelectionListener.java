/*
 * Passes each selection in a list or menu to a genre consumer, which is the player's
 * showGenreTitles or any consumer given directly.
 */
package com.lanbevel.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import com.lanbevel.data.model.genres.Genre;

import java.util.function.Consumer;

/** A genres menu of the player's panels: the chosen genre's titles show in the panel's list. */
public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Consumer<Genre> show;

    /** The genre panel's menu (PlayerDataObserver 1). */
    public GenreSelectionListener(EasyPlexMainPlayer player) {
        this(player::showGenreTitles);
    }

    public GenreSelectionListener(Consumer<Genre> show) {
        this.show = show;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold Genre items, or this cast throws ClassCastException.
        show.accept((Genre) parent.getItemAtPosition(position));
    }

    /**
     * With no selection, the titles already shown stay as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
