/*
 * Acts both as the server list's tap handler and as the resolver's callback. A tap stores the
 * chosen video and copies its header and user agent into static preferences. It then opens
 * EmbedActivity, starts a CastHelper resolution with this object as callback, or plays the link
 * directly. When the resolver answers, a single quality plays at once, and several are offered in
 * a list whose taps go to QualityChoiceListener. play builds the model from the first episode of
 * the first season and gives it to the current player activity.
 */
package app.ui.media;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.ads.MediaListAdapter;
import app.ads.QualityChoiceListener;
import app.ads2.PlaybackPreferences;
import app.ads3.PlayerUrlResolver;
import app.ads3.SourcesEmptyCheck;
import app.ads3.UrlBuilder;
import app.ads3.ValueParser;
import app.api.CastHelper;
import model.SeasonDetail;
import model.StreamSource;
import playback.MediaIntentFactory;
import quality.QualityOption;

/**
 * The server picked for the first episode in the player's related list: played like server 0 is
 * when there is no choice (embedded, resolved by the host, or as it is).
 */
public class ServerChoiceListener implements DialogInterface.OnClickListener, CastHelper.MediaItemBinderInner {
    private final MediaListAdapter adapter;
    private final Media item;
    /**
     * Set on every tap and read again when the resolver answers; a second tap before that answer
     * replaces the video whose server and HLS flag the answer is played with.
     */
    private StreamSource video;

    public ServerChoiceListener(MediaListAdapter adapter, Media item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Always season 0 and episode 0; which indexes that episode's videos.
        video = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which);
        if (video.getHeader() != null && !video.getHeader().isEmpty()) PlaybackPreferences.header = video.getHeader();
        if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) PlaybackPreferences.userAgent = video.getUserAgent();
        // Only the last genre's name is kept; with no genres, the old value stays.
        for (Genre genre : item.getGenres()) adapter.selectedGenre = genre.getName();
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            // Only the link is passed here, with no "movie" extra.
            adapter.context.startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            // The new CastHelper is stored on the adapter and replaces any earlier one.
            adapter.qualityPicker = new CastHelper(adapter.context);
            // The custom config is set only when a resolver key exists and streams are present;
            // both configs are static, so they affect every CastHelper.
            if (adapter.prefs.getSettings().getResolverKey() != null && !SourcesEmptyCheck.hasNoStreams(adapter.prefs))
                CastHelper.customConfig = PlayerUrlResolver.resolveUrl(adapter.prefs, adapter.qualityPicker);
            CastHelper.defaultConfig = PlaybackPreferences.resolverConfig;
            adapter.qualityPicker.callback = this;
            adapter.qualityPicker.resolve(video.getLink());
        } else {
            play(video.getLink());
        }
        // The dialog is dismissed just after the resolution starts; the answer arrives later
        // through onQualitiesLoaded or onError.
        dialog.dismiss();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (!multipleQualities) {
            play(qualities.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) labels[i] = qualities.get(i).label;
        // Labels follow the order of qualities, so the tapped index matches the list; the server
        // and link come from the stored video.
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme).setTitle(adapter.context.getString(R.string.select_qualities))
                .setCancelable(true).setItems(labels, new QualityChoiceListener(this, item, video.getServer(), "1", video.getLink(), qualities)).show();
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    private void play(String link) {
        SeasonDetail episode = item.getSeasons().get(0).getEpisodes().get(0);
        String seasonNumber = item.getSeasons().get(0).getSeasonNumber();
        String title = UrlBuilder.buildString(new StringBuilder("S0"), seasonNumber, "E", episode, " : ");
        // parseFloat throws when the vote average is null or not numeric; for example, "7.5" gives
        // 7.5f. The cast that follows requires adapter.context to be an EasyPlexMainPlayer.
        adapter.selectedStream = MediaIntentFactory.create(item.getId(), null, video.getServer(), "1", title, link,
                episode.getStillPath(), null, ValueParser.parseValue(episode), seasonNumber, String.valueOf(episode.getId()),
                String.valueOf(item.getSeasons().get(0).getId()), episode.getName(), seasonNumber, null, String.valueOf(episode.getId()),
                item.getPremium(), video.getHls(), null, item.getImdbExternalId(), item.getPosterPath(), episode.getHasRecap(),
                episode.getSkipRecapStartIn(), adapter.selectedGenre, item.getBackdropPath(), Float.parseFloat(episode.getVoteAverage()));
        ((EasyPlexMainPlayer) adapter.context).playMediaModel(adapter.selectedStream);
    }
}
