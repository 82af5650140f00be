package com.lanbevel.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import com.lanbevel.data.model.genres.Genre;

/** The genres menu of the player's live streams: shows the chosen genre's name. */
public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;

    public GenreSelectionListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        player.binding.currentStreamingGenre.setText(genre.getName());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
