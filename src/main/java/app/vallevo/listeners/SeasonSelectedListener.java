/*
 * Builds a fresh episode list when a season is picked in a spinner. The selected MediaFileGroup
 * supplies the season id, name, image and episodes. These, with the media's ids and artwork and
 * the activity's managers and repositories, go into a new ValleVoPresenter. That presenter
 * replaces the activity's episodesAdapter and is attached to the episodes RecyclerView.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import app.media.MediaFileGroup;

public class SeasonSelectedListener implements AdapterView.OnItemSelectedListener{

	public final Media media;
	public final ValleVoActivity activity;

	public SeasonSelectedListener(ValleVoActivity valleVo, Media media) {
		activity = valleVo;
		this.media = media;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// finishAffinity closes this activity and those below it in the same task; there is no
		// return, so the lines below still run.
		if(!activity.verified) {
			activity.finishAffinity();
		}
		MediaFileGroup item = (MediaFileGroup) adapterView.getItemAtPosition(position);
		String S_id = String.valueOf(item.getId());
		String S_name = item.getName();
		String S_image = item.getImage();

		activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
		activity.binding.recyclerViewEpisodes.setHasFixedSize(true);

		activity.episodesAdapter = new ValleVoPresenter(media.getId(), S_image, S_id, S_name, activity.mediaRepository, activity.favoritesManager, activity.settingsManager, activity.authManager,media.getTitle(),media.getPosterPath(), activity.sharedPreferences, activity, media.getBackdropPath(), activity.downloadRepository, activity.tokenManager, activity.adsManager);
		// The episodes are set before the adapter is attached, so the first layout pass already
		// sees them.
		activity.episodesAdapter.episodeList = item.getEpisodes();
		activity.episodesAdapter.notifyDataSetChanged();
		activity.binding.recyclerViewEpisodes.setAdapter(activity.episodesAdapter);

	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
