/*
 * Wraps the Player, the MediaIntentFactory being played and the PlayerCallback screen behind
 * PlayerController. The constructor copies the media's values into ObservableFields, so menus and
 * bindings can watch and change them while the getters keep reading the unchanged media. Many
 * getters return the same media field under different names, and the field returned, not the name,
 * says what a getter gives. Only three calls act on playback: setAutoPlay goes to the player,
 * playNext to the screen, and setControllerReady sets a flag this class keeps.
 */
package app.controller;

import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.Player;

import playback.MediaIntentFactory;
import playback.PlayerCallback;
import playback.PlayerController;

/**
 * The state of what the player plays, read by the player's menus and listeners: the media handed to
 * the player (under the names its callers read it by) and the values the menus change while it plays.
 */
public class PlayerArgs implements PlayerController {
    /** Whether an ad plays now, and whether it can be skipped. */
    public final ObservableField<Boolean> adPlaying = new ObservableField<>(false);
    public final ObservableField<Boolean> adSkippable = new ObservableField<>(false);
    /** The media playing now. */
    public final MediaIntentFactory currentEpisode;
    /** The title's rating, handed on with a source or subtitle change. */
    public final ObservableField<Float> sourceUrl;
    public final ObservableField<Float> embed;
    /** The recap flags and the position handed on with a source change. */
    public final ObservableField<Integer> posterUrl = new ObservableField<>(0);
    public final ObservableField<Integer> backdropUrl = new ObservableField<>(0);
    public final ObservableField<Integer> trailer;
    /** 1 for premium titles; 1 when the stream is HLS. */
    public final ObservableField<Integer> premium;
    public final ObservableField<Integer> hls;
    /** The recap of a series episode and the title's rating. */
    public final ObservableField<Integer> hasRecap = new ObservableField<>(0);
    public final ObservableField<Integer> recapStartAt = new ObservableField<>(0);
    public final ObservableField<Integer> skipRecapStartIn = new ObservableField<>(0);
    public final ObservableField<Float> rating;
    public final ObservableField<Float> voteAverage;
    /** Where the episode playing stands in its season. */
    public final ObservableField<Integer> episodePosition;
    public final ObservableField<Integer> currentEpisodeNumber;
    public final ObservableField<String> seasonNumber;
    public final ObservableField<String> currentSeasonNumber;
    /**
     * Null until a menu sets it, so the genre getters return null before then.
     */
    public final ObservableField<String> mediaGenre = new ObservableField<>();
    /** The recap values handed on with the next media. */
    public final ObservableField<Integer> currentMediaState = new ObservableField<>(0);
    public final ObservableField<Integer> currentMediaExtra = new ObservableField<>(0);
    public final ObservableField<Integer> primary = new ObservableField<>(0);
    public final ObservableField<Integer> secondary = new ObservableField<>(0);
    /** The name of the source chosen last, and of the subtitle loaded last. */
    public final ObservableField<String> progress = new ObservableField<>();
    public final ObservableField<String> subtitleName = new ObservableField<>();
    /**
     * Read only by setAutoPlay.
     */
    private final Player player;
    private final MediaIntentFactory media;
    /** The screen that plays the media, which knows what comes next. */
    private final PlayerCallback screen;
    /**
     * Starts true, so the controls work until a caller clears the flag.
     */
    private boolean controllerReady = true;

    public PlayerArgs(Player player, MediaIntentFactory media, PlayerCallback screen) {
        this.player = player;
        this.media = media;
        this.screen = screen;
        // The same object as media, exposed so readers can take the whole media.
        currentEpisode = media;
        // Four fields start from media.voteAverage and two (trailer, episodePosition) from
        // media.position. Each is a separate field, so setting one never changes the others.
        sourceUrl = new ObservableField<>(media.voteAverage);
        embed = new ObservableField<>(media.voteAverage);
        trailer = new ObservableField<>(media.position);
        premium = new ObservableField<>(media.premium);
        // hls starts from media.mediaType, so the media's type number is what marks HLS.
        hls = new ObservableField<>(media.mediaType);
        rating = new ObservableField<>(media.voteAverage);
        voteAverage = new ObservableField<>(media.voteAverage);
        episodePosition = new ObservableField<>(media.position);
        currentEpisodeNumber = new ObservableField<>(media.episodeNumber);
        // seasonNumber and currentSeasonNumber both start from media.currentSeason, as text.
        seasonNumber = new ObservableField<>(media.currentSeason);
        currentSeasonNumber = new ObservableField<>(media.currentSeason);
    }

    public void setAutoPlay(boolean autoPlay) {
        // true starts playback as soon as the player is ready; false pauses it.
        player.setPlayWhenReady(autoPlay);
    }

    /** Whether the controls may be used; cleared while another media is being chosen. */
    public void setControllerReady(boolean ready) {
        controllerReady = ready;
    }

    public boolean isControllerReady() {
        return controllerReady;
    }

    /** Plays what comes after the media: the screen's next episode or related title. */
    public void playNext() {
        screen.playNext();
    }

    public String getMediaId() {
        return media.mediaId;
    }

    /**
     * Returns the media id, the same as getMediaId.
     */
    public String getSerieId() {
        return media.mediaId;
    }

    /** Read only where a subtitle change copies the media (DispatchTask): the title's name. */
    public String getTmdbId() {
        return media.title;
    }

    /** Read only where a subtitle change copies the media (DispatchTask): the stream's address. */
    public String getTvId() {
        return media.mediaUrl;
    }

    public Integer getVideoId() {
        // A null id gives null. Integer.valueOf throws NumberFormatException on an id that is not
        // a number, for example "abc".
        return media.mediaId == null ? null : Integer.valueOf(media.mediaId);
    }

    /** Read only where a subtitle change copies the media (DispatchTask): its cover. */
    public String getImdbId() {
        return media.mediaCover;
    }

    public String getImdbExternalId() {
        return media.imdbExternalId;
    }

    public String getExternalId() {
        // The same external id as getImdbExternalId.
        return media.imdbExternalId;
    }

    /** "0" for a movie, "1" for a series episode, as the media's type says. */
    public String getMediaType() {
        return media.type;
    }

    /**
     * getSourceType, getStreamingMode, getPlaybackMode and getCategory also return media.type.
     */
    public String getSourceType() {
        return media.type;
    }

    public String getStreamingMode() {
        return media.type;
    }

    public String getPlaybackMode() {
        return media.type;
    }

    /** Read only where a subtitle change copies the media (DispatchTask): the server's name. */
    public String getPlayerType() {
        return media.mediaName;
    }

    public String getCategory() {
        return media.type;
    }

    /** 1 when the title is for premium users only. */
    public Integer getPremium() {
        return media.premium;
    }

    /** The first value copied where a source or subtitle change builds the media anew: the media id. */
    public String getTitle() {
        return media.mediaId;
    }

    /**
     * getMediaTitle, getMediaName, getOverview and getDescription all give the title's name.
     */
    public String getMediaTitle() {
        return media.title;
    }

    public String getMediaName() {
        return media.title;
    }

    public String getOverview() {
        return media.title;
    }

    public String getDescription() {
        return media.title;
    }

    /** The server (source) the stream comes from. */
    public String getServer() {
        return media.mediaName;
    }

    /**
     * getServerName, getProvider and getQuality return the same server name as getServer.
     */
    public String getServerName() {
        return media.mediaName;
    }

    public String getProvider() {
        return media.mediaName;
    }

    public String getQuality() {
        return media.mediaName;
    }

    /**
     * The stream's address, the same value getTvId and getDuration give.
     */
    public String getLink() {
        return media.mediaUrl;
    }

    public String getSubtitle() {
        return media.mediaSubtitle;
    }

    /**
     * Gives the subtitle's address (subtitleUrl), not a separate id.
     */
    public String getSubtitleId() {
        return media.subtitleUrl;
    }

    /**
     * getImage, getBackdrop, getBackdropPath, getStillPath and getImdbId all give the cover.
     */
    public String getImage() {
        return media.mediaCover;
    }

    public String getBackdrop() {
        return media.mediaCover;
    }

    public String getBackdropPath() {
        return media.mediaCover;
    }

    public String getStillPath() {
        return media.mediaCover;
    }

    /**
     * getPosterPath and getMediaPoster give the poster, as getCookies does.
     */
    public String getPosterPath() {
        return media.posterPath;
    }

    public String getMediaPoster() {
        return media.posterPath;
    }

    public String getEpisodeNumber() {
        // The null check keeps a missing number null instead of the text "null"; episode 3 gives
        // "3".
        return media.episodeNumber == null ? null : String.valueOf(media.episodeNumber);
    }

    /**
     * All four season getters give media.currentSeason; getSeasonsNumber reads a different field,
     * seasonsNumber.
     */
    public String getSeason() {
        return media.currentSeason;
    }

    public String getCurrentSeason() {
        return media.currentSeason;
    }

    public String getSeasonNumber() {
        return media.currentSeason;
    }

    public String getSeasonName() {
        return media.currentSeason;
    }

    public String getSeasonsNumber() {
        return media.seasonsNumber;
    }

    public String getSeasonId() {
        return media.seasonId;
    }

    public String getEpisodeId() {
        return media.episodeId;
    }

    public String getEpisodeTmdbId() {
        return media.episodeTmdbId;
    }

    /**
     * getEpisodeName, getCurrentEpisodeName, getEpisodeInfo and getAudio give the episode's name.
     */
    public String getEpisodeName() {
        return media.episodeName;
    }

    public String getCurrentEpisodeName() {
        return media.episodeName;
    }

    public String getEpisodeInfo() {
        return media.episodeName;
    }

    public String getTvShowName() {
        return media.tvShowName;
    }

    /**
     * Both series-name getters give tvShowName.
     */
    public String getSerieName() {
        return media.tvShowName;
    }

    /**
     * getExtras and getLang both give mediaExtra.
     */
    public String getExtras() {
        return media.mediaExtra;
    }

    /** The genre: the media carries none, the menus may set it. */
    public String getGenre() {
        return mediaGenre.get();
    }

    public String getGenreName() {
        return mediaGenre.get();
    }

    public String getMediaGenre() {
        return mediaGenre.get();
    }

    /*
     * The next getters are read only where a source or subtitle change copies the media into a new
     * one (DialogClickListener, DispatchTask): each gives the value of the slot it fills there.
     */

    /** The stream's address. */
    public String getDuration() {
        return media.mediaUrl;
    }

    /** The episode's number, as text. */
    public String getRunTime() {
        // Goes through getEpisodeNumber, so a null number stays null.
        return getEpisodeNumber();
    }

    /** The episode's id. */
    public String getYear() {
        return media.episodeId;
    }

    /** The episode's name. */
    public String getAudio() {
        return media.episodeName;
    }

    /** The title's external (IMDb) id. */
    public String getReferer() {
        return media.imdbExternalId;
    }

    /** The title's poster. */
    public String getCookies() {
        return media.posterPath;
    }

    /** The media's extra value. */
    public String getLang() {
        return media.mediaExtra;
    }
}
