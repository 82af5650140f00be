package app.player;

import android.view.View;
import android.widget.AdapterView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaFileGroup;

/** The seasons menu of the player: the chosen season becomes the one its episode list shows. */
public final class MediaSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public MediaSelectionListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MediaFileGroup season = media.getSeasons().get(position);
        player.seasonPosition = position;
        player.binding.seasonsText.setText(season.getName());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
