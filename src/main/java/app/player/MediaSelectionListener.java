/*
 * Rebuilds the player's episode list each time a season is picked from the menu. The picked
 * position indexes media's seasons, is stored in player.seasonPosition and sets the seasons text.
 * It also feeds a new EpisodesAdapter, built from the season's ids and the player's services. When
 * nothing is selected, the current list stays as it is.
 */
package app.player;

import android.view.View;
import android.widget.AdapterView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.EpisodesAdapter;
import app.media.MediaFileGroup;

/** The seasons menu of the player: the chosen season's episodes show in its episode list (EpisodesAdapter). */
public final class MediaSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public MediaSelectionListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into getSeasons(), so the menu's entries must
        // follow that list's order.
        MediaFileGroup season = media.getSeasons().get(position);
        player.seasonPosition = position;
        player.binding.seasonsText.setText(season.getName());
        EpisodesAdapter episodes = new EpisodesAdapter(media.getId(), season.getSeasonNumber(), String.valueOf(season.getId()), season.getName(),
                player, player.apiProvider, player.apiProvider, player.authManager, player.preferences, player.creditsRepository, player);
        episodes.episodes = season.getEpisodes();
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.episodesRecyclerView.setAdapter(episodes);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
