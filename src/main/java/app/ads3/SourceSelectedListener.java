/*
 * Rebuilds the anime screen's episode list each time a season is picked from the spinner. The
 * selected group supplies the season number, id, title and episodes. A new AdRewardHandler adapter
 * is then built from these, the media's details and the activity's services, and attached to the
 * list.
 */
package app.ads3;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

import app.media.MediaFileGroup;

public class SourceSelectedListener implements AdapterView.OnItemSelectedListener {
  public final AnimeDetailsActivity activity;
  public final Media media;

  public SourceSelectedListener(AnimeDetailsActivity activity, Media media) {
    this.activity = activity;
    this.media = media;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    // When verified is false, the activity finishes its whole task.
    if(!activity.verified) activity.finishAffinity();
    MediaFileGroup item = (MediaFileGroup) adapterView.getItemAtPosition(position);
    // The season number is passed to the adapter as text.
    String fileZ = String.valueOf(item.getNumber());
    String idStr = item.getSeasonId();
    String titleStr = item.getTitle();
    activity.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
    activity.binding.episodesRecyclerView.setHasFixedSize(true);
    // A new adapter replaces the previous one on every selection, so nothing from the last
    // season's adapter carries over.
    activity.episodeAdapter = new AdRewardHandler(this.media.getId(), titleStr, fileZ, idStr, activity.sharedPreferences, activity.authManager, activity.settingsManager, activity.mediaRepository, this.media.getTitle(), this.media.getPosterPath(), activity.tokenManager, activity, this.media.getBackdropPath(), this.media, activity.mediaGenerator, this.media.getLink());
    // Episodes are assigned after construction, then a full refresh comes before the adapter is
    // attached.
    activity.episodeAdapter.episodes = item.getEpisodes();
    activity.episodeAdapter.notifyDataSetChanged();
    activity.binding.episodesRecyclerView.setAdapter(activity.episodeAdapter);
  }

  /**
   * When the spinner has no selection, the current episode list is left as it is.
   */
  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }
}
