/*
 * Handles a tap in the quality list. It takes the URL of the chosen quality and either hands it to
 * the parent's owner for casting or builds a player media model from it. The episode is always the
 * first one of the first file group. Metadata such as position, poster, overview and duration is
 * read from the parent QualitySelectCallback at tap time.
 */
package app.ui.media;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaFileGroup;
import model.SeasonDetail;
import model.StreamSource;
import playback.MediaIntentFactory;
import quality.QualityOption;

/**
 * The quality tapped in the list a featured anime episode's resolver offers: cast when a device is
 * connected, else played in the built-in player with the episode that the resolver callback holds.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback parent;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList<QualityOption> qualities;

    public QualityChoiceListener(QualitySelectCallback parent, CastSession castSession, Media media, ArrayList<QualityOption> qualities,
            int position, String type, String sourceKey, String sourceUrl, Integer sourceId, String subtitle, String seasonName,
            String serieName, String posterPath, String backdropPath, String overview, String language, Integer duration,
            Integer episodeNumber, float rating) {
        this.parent = parent;
        this.castSession = castSession;
        this.media = media;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        QualitySelectCallback p = parent;
        // Always file group 0 and episode 0; which indexes qualities, so it has to be a valid
        // index into that list.
        SeasonDetail episode = ((MediaFileGroup) media.getFileGroups().get(0)).getSeasonDetails().get(0);
        String url = qualities.get(which).url;
        // Casting is used only when a session exists and is connected; a session that is present
        // but disconnected falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            p.owner.castEpisode(episode, castSession, url, media);
            return;
        }
        // The server and HLS flag come from the source at the parent's position, while the URL
        // comes from the chosen quality.
        StreamSource source = (StreamSource) episode.getVideos().get(p.position);
        BaseTask task = p.owner.task;
        // A null duration or episode number is passed as 0. The model replaces task.mediaModel and
        // goes to the player together with the Media under "movie".
        task.mediaModel = MediaIntentFactory.create(media.getId(), null, source.getServer(), "anime", p.sourceKey, url, p.sourceUrl, null,
                p.sourceId, p.subtitle, p.seasonName, p.serieName, p.posterPath, p.backdropPath, null, p.overview, media.getPremium(),
                source.getHls(), null, null, p.language, p.duration != null ? p.duration : 0, p.episodeNumber != null ? p.episodeNumber : 0,
                task.mediaExtra, media.getTitle(), p.rating);
        task.context.startActivity(new Intent(task.context, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", task.mediaModel).putExtra("movie", media));
    }
}
