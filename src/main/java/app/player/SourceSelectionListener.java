/*
 * Handles a tap in an episode's stream-source dialog. It turns the chosen source and the episode
 * details captured at construction into a new media request. That request is stored as the
 * player's nextMediaModel and then played. Titles, artwork, quality, episode number, duration and
 * index are fixed when the listener is built; only the tapped index varies.
 */
package app.player;

import android.content.DialogInterface;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.controller.PlayerArgs;
import playback.MediaIntentFactory;
import details.MovieDetailResponse;
import model.SeasonDetail;
import model.StreamSource;

public final class SourceSelectionListener implements DialogInterface.OnClickListener {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    /**
     * Raw list; each tapped entry is cast to StreamSource, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList sources;
    public final String url;
    /**
     * Passed as given, while the neighbouring season arguments take the controller's current
     * season.
     */
    public final Integer seasonNumber;
    public final MovieDetailResponse playlist;
    /**
     * Index into playlist.getEpisodes() that also becomes the request's position, so it must be in
     * range.
     */
    public final int position;
    public final String quality;
    public final int episodeNumber;
    public final int duration;
    public final int index;
    public final EasyPlexMainPlayer.EpisodeStreamCallback owner;

    public SourceSelectionListener(EasyPlexMainPlayer.EpisodeStreamCallback owner, String title, String subtitle, String imageUrl, ArrayList sources, String url, Integer seasonNumber, MovieDetailResponse playlist, int position, String quality, int episodeNumber, int duration, int index) {
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.sources = sources;
        this.url = url;
        this.seasonNumber = seasonNumber;
        this.playlist = playlist;
        this.position = position;
        this.quality = quality;
        this.episodeNumber = episodeNumber;
        this.duration = duration;
        this.index = index;
    }

    /**
     * The episode ID is passed twice as a string, e.g. id 42 becomes "42". The request is stored
     * before playback so the player holds the one it starts.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EasyPlexMainPlayer.EpisodeStreamCallback owner = this.owner;
        String title = this.title;
        String subtitle = this.subtitle;
        String imageUrl = this.imageUrl;
        ArrayList sources = this.sources;
        String url = this.url;
        Integer seasonNumber = this.seasonNumber;
        MovieDetailResponse playlist = this.playlist;
        int position = this.position;
        String quality = this.quality;
        int episodeNumber = this.episodeNumber;
        int duration = this.duration;
        int index = this.index;

        // All player and controller state is read through owner.outer.
        EasyPlexMainPlayer player = owner.outer;
        // which is the tapped index and must fall inside sources, whose items are StreamSource.
        // Show, season, premium and artwork fields come from the current controller, and episode
        // fields come from the playlist at position. A missing rating gives 0; a present one must
        // parse as a float, or this throws before anything plays.
        player.nextMediaModel = MediaIntentFactory.create(((PlayerArgs) player.getPlayerController()).getMediaId(), null, title, subtitle, imageUrl, ((StreamSource) sources.get(which)).getLink(), url, null, seasonNumber, ((PlayerArgs) (owner.outer.getPlayerController())).getCurrentSeason(), String.valueOf(((SeasonDetail) playlist.getEpisodes().get(position)).getId()), quality, ((SeasonDetail) playlist.getEpisodes().get(position)).getName(), ((PlayerArgs) (owner.outer.getPlayerController())).getCurrentSeason(), position, String.valueOf(((SeasonDetail) playlist.getEpisodes().get(position)).getId()), ((PlayerArgs) owner.outer.getPlayerController()).getPremium(), episodeNumber, null, ((PlayerArgs) owner.outer.getPlayerController()).getTvShowName(), ((PlayerArgs) owner.outer.getPlayerController()).getSeasonId(), duration, index, ((PlayerArgs) (owner.outer.getPlayerController())).getPosterPath(), ((PlayerArgs) (owner.outer.getPlayerController())).getBackdropPath(), ((SeasonDetail) playlist.getEpisodes().get(position)).getVoteAverage() == null ? 0 : Float.parseFloat(((SeasonDetail) playlist.getEpisodes().get(position)).getVoteAverage()));
        // Plays the very object just stored in nextMediaModel.
        owner.outer.playMediaModel(owner.outer.nextMediaModel);
    }
}
